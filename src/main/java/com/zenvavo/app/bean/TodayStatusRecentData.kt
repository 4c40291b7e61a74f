/*
 * Carries the latest heart rate, oxygen saturation and activity counts, decoded from JSON.
 */
package com.zenvavo.app.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to their null defaults.
 */
@Serializable
data class TodayStatusRecentData(
    @SerialName("heart_rate")
    val heartRate: Int? = null,
    @SerialName("oxygen_saturation")
    val spo2: Float? = null,
    val move: Int? = null,
    val exercise: Int? = null,
    val stand: Int? = null,
    val steps: Int? = null,
)
