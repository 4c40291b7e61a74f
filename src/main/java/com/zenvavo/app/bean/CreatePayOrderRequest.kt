/*
 * Request body for creating a pay order, serialized with snake_case keys.
 */
package com.zenvavo.app.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only productId must be given; the two channels default to 1 and 2.
 */
@Serializable
data class CreatePayOrderRequest(
    @SerialName("product_id")
    val productId: Int, //	integer	商品ID
    @SerialName("product_channel")
    val productChannel: Int = 1, //	integer	商品渠道
    @SerialName("payment_channel")
    val paymentChannel: Int = 2, //	integer	支付渠道

)
