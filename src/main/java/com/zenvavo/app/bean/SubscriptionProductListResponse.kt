/*
 * Holds the deserialized subscription product list, which stays null when the subscription_list
 * key is absent.
 */
package com.zenvavo.app.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionProductListResponse(
    @SerialName("subscription_list")
    val productList: List<SubscriptionProduct>? = null
)
