/*
 * Sends payment requests (cancelling a subscription, creating and querying pay orders, listing
 * products and subscriptions) through a PaymentApi that Retrofit builds on first use. Each suspend
 * method hands its API call to CallErrorHandler.execute with a caller-chosen
 * HttpErrorHandlingPolicy and returns the Result that execute produces. The only shared state is
 * the lazily created API instance.
 */
package app.health

import api.PaymentApi
import app.device.CallErrorHandler
import com.zenvavo.app.bean.CreatePayOrderRequest
import com.zenvavo.app.bean.CreatePayOrderResponse
import com.zenvavo.app.bean.HttpErrorHandlingPolicy
import com.zenvavo.app.bean.PayProductListResponse
import com.zenvavo.app.bean.SubscriptionCancelRequest
import com.zenvavo.app.bean.SubscriptionProductListResponse
import session.ApiClientProvider

object PaymentOrderService {
    /**
     * Creation waits until the first request reads api. Kotlin's default lazy is synchronized, so
     * concurrent first calls still build one instance.
     */
    private val apiLazy = lazy { resolveApi() }

    private val api: PaymentApi
        get() = apiLazy.value

    private fun resolveApi(): PaymentApi =
        ApiClientProvider.getRetrofit().create(PaymentApi::class.java)

    /**
     * 取消当前订阅
     */
    suspend fun cancelSubscription(
        subscriptionId: String,
        policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default
    ): Result<CancelSubscriptionResponse> {
        // The call runs inside the block given to execute, which applies the policy and produces
        // the Result.
        return CallErrorHandler.execute(policy) {
            api.cancelSubscription(SubscriptionCancelRequest(subscriptionId))
        }
    }

    /**
     * 创建支付订单
     * @param productId 产品ID
     * @param paymentChannel 支付渠道
     */
    suspend fun createPayOrder(
        productId: Int,
        paymentChannel: Int = 2,
        policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default
    ): Result<CreatePayOrderResponse> {
        // paymentChannel defaults to 2 when callers pass only productId.
        return CallErrorHandler.execute(policy) {
            // The request's second field keeps its default value
            api.createPayOrder(
                CreatePayOrderRequest(
                    productId = productId,
                    paymentChannel = paymentChannel
                )
            )
        }
    }

    /**
     * 查询支付订单状态
     * @param id 订单ID
     */
    suspend fun queryPayOrder(
        id: Int,
        policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default
    ): Result<QueryPayOrderResponse> {
        return CallErrorHandler.execute(policy) {
            // systemId is always sent as 1; callers can set only the order id.
            api.queryPayOrder(id = id, systemId = 1)
        }
    }

    /**
     * 会员商品列表
     * @param chargeType 收费类型
     */
    suspend fun fetchPayProducts(
        chargeType: Int,
        policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default
    ): Result<PayProductListResponse> {
        return CallErrorHandler.execute(policy) {
            api.fetchPayProducts(chargeType)
        }
    }

    /**
     * Takes no filter; only the error policy can be chosen.
     */
    suspend fun fetchSubscriptions(
        policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default
    ): Result<SubscriptionProductListResponse> {
        return CallErrorHandler.execute(policy) {
            api.fetchSubscriptions()
        }
    }
}
