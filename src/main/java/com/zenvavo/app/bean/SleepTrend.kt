/*
 * Holds one sleep trend point: an average keyed by time_key, either possibly null.
 */
package com.zenvavo.app.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SleepTrend(
    @SerialName("time_key")
    val timeKey: Int? = null,
    val average: Int? = null
)
