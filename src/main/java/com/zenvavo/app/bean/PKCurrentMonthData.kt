/*
 * Holds a month of head-to-head results between the user and a paired user, decoded by
 * kotlinx.serialization from snake_case JSON keys into camelCase properties.
 */
package com.zenvavo.app.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload lacking any key still decodes, and callers must
 * handle null totals and lists.
 */
@Serializable
data class PKCurrentMonthData(
    // 我的胜利场数
    @SerialName("user_win")
    val userWinAmount: Int? = null,
    // 他人的胜利场数
    @SerialName("pair_user_win")
    val partnerWinAmount: Int? = null,
    // 今天数据
    @SerialName("data_today")
    val todayRecord: Record? = null,
    // 历史数据
    @SerialName("month_data_list")
    val monthRecordList: List<Record>? = null,
) {
    /**
     * One day's figures for both sides; date has no SerialName, so it reads the JSON key "date"
     * unchanged.
     */
    @Serializable
    data class Record(
        // 日期
        val date: Int? = null,
        // 我的分数
        @SerialName("user_score")
        val userScore: Int? = null,
        @SerialName("user_move")
        val userMove: Int? = null,
        @SerialName("user_stand")
        val userStand: Int? = null,
        @SerialName("user_steps")
        val userSteps: Int? = null,
        // 他人的分数
        @SerialName("pair_user_score")
        val partnerScore: Int? = null,
        @SerialName("pair_user_move")
        val partnerMove: Int? = null,
        @SerialName("pair_user_stand")
        val partnerStand: Int? = null,
        @SerialName("pair_user_steps")
        val partnerSteps: Int? = null,
    )
}
