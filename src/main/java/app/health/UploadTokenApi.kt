/*
 * Requests upload credentials through AccountService and wraps the call in CallErrorHandler, so
 * the caller gets a Result.
 */
package app.health

import api.AccountService
import app.device.CallErrorHandler
import com.zenvavo.app.bean.HttpErrorHandlingPolicy
import com.zenvavo.app.bean.ObsTokenResponse
import session.ApiClientProvider

object UploadTokenApi {
    /**
     * Built on first use from ApiClientProvider's Retrofit, then reused.
     */
    private val service: AccountService by lazy {
        ApiClientProvider.getRetrofit().create(AccountService::class.java)
    }

    /**
     * Temporary credentials and the object key for uploading one file, e.g. ("jpg", "avatar").
     */
    suspend fun requestUploadToken(
        extension: String,
        purpose: String,
        policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default
    ): Result<ObsTokenResponse> {
        // The policy passed in is handed to CallErrorHandler; without one, the default applies.
        return CallErrorHandler.call(policy) {
            service.requestUploadToken(extension, purpose)
        }
    }
}
