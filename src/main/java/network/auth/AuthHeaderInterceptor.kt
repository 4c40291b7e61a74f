/*
 * Rewrites each outgoing OkHttp request to carry a User-Agent and, unless the request opts out,
 * the stored access token. intercept builds a copy of the request, and applyTokenHeader reads
 * markers from the original while editing the copy.
 */
package network.auth

import app.device.DeviceInfo
import app.prefs.UserPreferencesStore
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthHeaderInterceptor : Interceptor {
    fun getAccessToken(): String {
        return UserPreferencesStore.accessToken
    }

    fun applyTokenHeader(
        request: Request,
        builder: Request.Builder,
    ) {
        val skipFlag = request.header("No-Token-Key")
        // The marker header is stripped before the early return, so it is never sent on the wire.
        builder.removeHeader("No-Token-Key")

        if ("NO-TOKEN" == skipFlag) return

        val tokenFromRequest = request.header("access_token")
        // A caller-supplied access_token wins; the stored token fills in only when the header is
        // absent or empty, and an empty stored token adds nothing.
        if (tokenFromRequest.isNullOrEmpty()) {
            val accessToken = getAccessToken()
            if (accessToken.isNotEmpty()) {
                builder.header("access_token", accessToken)
            }
        }
    }

    fun addUserAgentHeader(builder: Request.Builder) {
        if (DeviceInfo.userAgent.isNotEmpty()) {
            builder.addHeader("User-Agent", DeviceInfo.userAgent)
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()

        addUserAgentHeader(requestBuilder)
        applyTokenHeader(originalRequest, requestBuilder)

        return chain.proceed(requestBuilder.build())
    }
}
