/*
 * Serializable request body that carries one agreement number under the JSON key agreement_no.
 */
package com.zenvavo.app.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionCancelRequest(
    @SerialName("agreement_no")
    val agreementNo: String,
)
