/*
 * Carries one heart-rate minimum and maximum for an index read from the bi_hour_index key; absent
 * fields stay null.
 */
package com.zenvavo.app.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TodayHeartRateData(
    @SerialName("bi_hour_index")
    val index: Int? = null,
    val minimum: Int? = null,
    val maximum: Int? = null
)
