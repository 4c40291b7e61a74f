/*
 * Declares suspend Retrofit endpoints for pay products, pay orders, auto-renew subscriptions and
 * scene config entries. Each response is parsed into its declared type. As with any Retrofit
 * suspend call, a failed call throws instead of returning null.
 */
package api

import app.health.CancelSubscriptionResponse
import app.health.QueryPayOrderResponse
import com.zenvavo.app.bean.ConfigDataListResponse
import com.zenvavo.app.bean.CreatePayOrderRequest
import com.zenvavo.app.bean.CreatePayOrderResponse
import com.zenvavo.app.bean.PayProductListResponse
import com.zenvavo.app.bean.SubscriptionCancelRequest
import com.zenvavo.app.bean.SubscriptionProductListResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PaymentApi {
    /**
     * charge_type goes as a query parameter and picks which product list comes back.
     */
    @GET("pay/products")
    suspend fun fetchPayProducts(@Query("charge_type") chargeType: Int): PayProductListResponse

    @POST("pay/order")
    suspend fun createPayOrder(@Body request: CreatePayOrderRequest): CreatePayOrderResponse

    /**
     * Same path as createPayOrder; the GET verb with id and system_id asks for the order's paid
     * state instead of creating an order.
     */
    @GET("pay/order")
    suspend fun queryPayOrder(@Query("id") id: Int, @Query("system_id") systemId: Int): QueryPayOrderResponse

    /** My auto-renew subscriptions. */
    @GET("pay/subscriptions")
    suspend fun fetchSubscriptions(): SubscriptionProductListResponse

    /** Answers the cancelled agreement number. */
    @POST("pay/subscription/cancel")
    suspend fun cancelSubscription(@Body request: SubscriptionCancelRequest): CancelSubscriptionResponse

    /** Config entries (banners) for a scene (used by repository.ConfigService). */
    @GET("config/list")
    suspend fun fetchConfigDataList(@Query("scene") scene: String): ConfigDataListResponse
}
