/*
 * Retrofit endpoints for VIP info and for cancelling a subscription.
 */
package api

import app.health.CancelSubscriptionResponse
import com.zenvavo.app.bean.VipInfo
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface SubscriptionApi {
    /** A null accessToken leaves the header to AuthHeaderInterceptor. */
    @GET("vip/info")
    suspend fun fetchVipInfo(@Header("access_token") accessToken: String? = null): VipInfo

    /**
     * Same path as PaymentApi.cancelSubscription, but the agreement number goes as a query
     * parameter instead of a JSON body.
     */
    @POST("pay/subscription/cancel")
    suspend fun cancelSubscription(@Query("agreement_no") agreementNo: String?): CancelSubscriptionResponse
}
