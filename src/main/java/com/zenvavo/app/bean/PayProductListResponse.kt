/*
 * Deserializes the product list from JSON key "product_list"; when absent it stays null.
 */
package com.zenvavo.app.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PayProductListResponse(
    @SerialName("product_list")
    val productList: List<PayProduct>? = null
)
