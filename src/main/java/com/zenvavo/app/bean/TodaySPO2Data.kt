/*
 * Serializable SpO2 entry whose index comes from the bi_hour_index key; both fields default to
 * null.
 */
package com.zenvavo.app.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TodaySPO2Data(
    @SerialName("bi_hour_index")
    val index: Int? = null,
    val average: Float? = null
)
