package app.health

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 查询支付订单状态
 */
@Serializable
data class QueryPayOrderResponse(
    @SerialName("is_paid")
    val isPaid: Boolean? = null
)
