package com.zenvavo.app.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 运动时长趋势
 */
@Serializable
data class ExerciseTimeTrend(
    @SerialName("time_key") val timeKey: Int? = null,
    val value: Int? = null                        // 运动时长值
)
