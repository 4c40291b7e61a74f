/*
 * Fetches a scene's config entries through a PaymentApi that is built lazily from the shared
 * Retrofit on first use; CallErrorHandler.execute runs the call under the given error policy and
 * yields the Result.
 */
package repository

import api.PaymentApi
import app.device.CallErrorHandler
import com.zenvavo.app.bean.ConfigDataListResponse
import com.zenvavo.app.bean.HttpErrorHandlingPolicy
import session.ApiClientProvider

object ConfigService {
    private val api: PaymentApi by lazy {
        ApiClientProvider.getRetrofit().create(PaymentApi::class.java)
    }

    /**
     * The config entries (banners) of a scene, e.g. "vip_banner".
     */
    suspend fun fetchConfigDataList(
        scene: String,
        policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default
    ): Result<ConfigDataListResponse> {
        return CallErrorHandler.execute(policy) {
            api.fetchConfigDataList(scene)
        }
    }
}
