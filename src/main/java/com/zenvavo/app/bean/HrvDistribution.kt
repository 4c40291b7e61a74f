/*
 * Decodes a time_key integer and its HRV day counts; absent JSON fields stay null.
 */
package com.zenvavo.app.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HrvDistribution(
    @SerialName("time_key")
    val timeKey: Int? = null,
    @SerialName("day_counts")
    val dayCounts: HrvDistributionDayCount? = null,
)
