package com.zenvavo.app.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 睡眠时间分布
 *
 * @property timeKey 时间点
 * @property average 平均值
 */
@Serializable
data class AsleepTimeDistribution(
    @SerialName("time_key") val timeKey: Int? = null,
    val average: String? = null
)
