/*
 * Fetches VIP info and cancels subscriptions through a SubscriptionApi that Retrofit creates
 * lazily on first use. Each call is wrapped in CallErrorHandler.execute, so the chosen policy
 * decides the returned Result.
 */
package app.health

import api.SubscriptionApi
import app.device.CallErrorHandler
import com.zenvavo.app.bean.HttpErrorHandlingPolicy
import com.zenvavo.app.bean.VipInfo
import session.ApiClientProvider

object SubscriptionService {
    private val apiLazy = lazy { resolveApi() }

    private val api: SubscriptionApi
        get() = apiLazy.value

    private fun resolveApi(): SubscriptionApi =
        ApiClientProvider.getRetrofit().create(SubscriptionApi::class.java)

    /**
     * A null accessToken, the default, sends the stored one.
     */
    suspend fun fetchVipInfo(
        accessToken: String? = null,
        policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default
    ): Result<VipInfo> {
        return CallErrorHandler.execute(policy) {
            api.fetchVipInfo(accessToken)
        }
    }

    /**
     * subscriptionId defaults to null and goes to the API unwrapped, unlike
     * PaymentOrderService.cancelSubscription, which requires an id and sends it in a
     * SubscriptionCancelRequest.
     */
    suspend fun cancelSubscription(
        subscriptionId: String? = null,
        policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default
    ): Result<CancelSubscriptionResponse> {
        return CallErrorHandler.execute(policy) {
            api.cancelSubscription(subscriptionId)
        }
    }
}
