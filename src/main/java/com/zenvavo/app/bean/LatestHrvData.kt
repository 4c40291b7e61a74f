package com.zenvavo.app.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 最近HRV及基线值
 */
@Serializable
data class LatestHrvData(
    // 用户最近的HRV值
    @SerialName("user_hrv")
    val userHrv: Float? = null,
    // 用户基线值
    @SerialName("user_hrv_baseline")
    val userHrvBaseline: Float? = null,
    // 伴侣最近的HRV值
    @SerialName("pair_user_hrv")
    val partnerHrv: Float? = null,
    // 伴侣基线值
    @SerialName("pair_hrv_baseline")
    val partnerHrvBaseline: Float? = null
)
