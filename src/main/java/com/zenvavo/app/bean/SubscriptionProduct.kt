/*
 * Serializable subscription record in which every JSON field may be missing or null. The computed
 * property turns it into a SubscriptionProductItemData whose fields are all non-null.
 */
package com.zenvavo.app.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionProduct(
    @SerialName("agreement_no")
    val agreementNo: String? = null,
    @SerialName("last_execute_timestamp")
    val startTime: Long? = null,
    @SerialName("next_execute_timestamp")
    val endTime: Long? = null,
    @SerialName("single_amount")
    val nextPayPrice: Int? = null,
    @SerialName("product_info")
    val productInfo: ProductInfo? = null
) {
    /**
     * Built fresh on each read. Null strings become empty and null numbers become 0, so a missing
     * product_info gives an empty name. startTime comes from last_execute_timestamp.
     */
    val subscriptionProductItemData: SubscriptionProductItemData get() {
        return SubscriptionProductItemData(
            agreementNo = agreementNo.orEmpty(),
            name = productInfo?.name.orEmpty(),
            startTime = startTime ?: 0,
            endTime = endTime ?: 0,
            nextPayPrice = nextPayPrice ?: 0
        )
    }

    @Serializable
    data class ProductInfo(
        val name: String? = null
    )
}
