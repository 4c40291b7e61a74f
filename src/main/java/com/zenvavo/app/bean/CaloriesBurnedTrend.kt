/*
 * Decodes a JSON object's time_key and value integers, each null when absent.
 */
package com.zenvavo.app.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CaloriesBurnedTrend(
    @SerialName("time_key")
    val timeKey: Int? = null,
    val value: Int? = null,
)
