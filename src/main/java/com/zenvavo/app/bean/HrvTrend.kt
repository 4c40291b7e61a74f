package com.zenvavo.app.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * HRV 趋势数据
 */
@Serializable
data class HrvTrend(
    @SerialName("time_key") val timeKey: Int? = null,
    val average: Float? = null,
)
