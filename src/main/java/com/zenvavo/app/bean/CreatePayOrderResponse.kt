/*
 * Decodes the prepay_data string; an absent key leaves it null.
 */
package com.zenvavo.app.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreatePayOrderResponse(
    @SerialName("prepay_data")
    val prepayData: String? = null,
)
