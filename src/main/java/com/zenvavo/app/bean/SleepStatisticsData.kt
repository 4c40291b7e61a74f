/*
 * Holds sleep statistics decoded with kotlinx.serialization: an average duration, four sleep-stage
 * percentages and two trend lists, with JSON keys set by SerialName.
 */
package com.zenvavo.app.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so a JSON object lacking any key still decodes.
 */
@Serializable
data class SleepStatisticsData(
    @SerialName("avg_sleep_duration")
    val avgSleepDuration: Int? = null,
    @SerialName("awake_percentage")
    val awakePercentage: Float? = null,
    @SerialName("core_percentage")
    val corePercentage: Float? = null,
    @SerialName("deep_percentage")
    val deepPercentage: Float? = null,
    @SerialName("rem_percentage")
    val remPercentage: Float? = null,
    @SerialName("sleep_trend_list")
    val sleepTrendList: List<SleepTrend>? = null,
    @SerialName("asleep_time_trend_list")
    val asleepTimeDistributionList: List<AsleepTimeDistribution>? = null
)
