/*
 * Lazily builds one shared OkHttp client with 30-second connect and read timeouts. The auth
 * interceptor runs before logging, so logs show the final headers with access_token redacted, and
 * full bodies go to the app's error log.
 */
package session

import logging.AppLogger
import network.auth.AuthHeaderInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

object HttpClientProvider {
    private val client: Lazy<OkHttpClient> =
        lazy {
            createClient()
        }

    private fun createClient(): OkHttpClient {
        return buildClient()
    }

    /**
     * Each call builds a new client; getClient caches only the first one.
     */
    fun buildClient(): OkHttpClient =
        OkHttpClient
            .Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(AuthHeaderInterceptor())
            .addInterceptor(createLoggingInterceptor())
            .build()

    fun createLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor(::logMessage).apply {
            level = HttpLoggingInterceptor.Level.BODY
            redactHeader("access_token")
        }

    private fun logMessage(message: String) {
        AppLogger.instance.logError(message)
    }

    fun getClient(): OkHttpClient = client.value
}
