/*
 * Lazily builds the app's single Retrofit instance on the first getRetrofit call, aiming it at a
 * URL from a system property or a default, after environment rewriting. It shares the OkHttp
 * client from HttpClientProvider and decodes JSON leniently.
 */
package session

import app.device.AppEnvironmentConfig
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.MediaType.Companion.toMediaType
import retrofit.serialization.asConverterFactory
import retrofit2.Retrofit

/**
 * Retrofit 实例的统一封装，负责构建 API 根地址。
 */
object ApiClientProvider {
    private val retrofit: Lazy<Retrofit> =
        lazy {
            createRetrofit()
        }

    /** The system property zenvavo.api.url points the app at another server (the one in stubs/server). */
    private fun createRetrofit(): Retrofit {
        // The property, when set, overrides the default base URL before normalizeBaseUrl rewrites
        // it.
        return buildRetrofit(System.getProperty("zenvavo.api.url") ?: "https://api.service.example")
    }

    fun buildRetrofit(baseUrl: String): Retrofit {
        val json =
            Json {
                configureJson(this)
            }

        return Retrofit.Builder()
            .client(HttpClientProvider.getClient())
            .baseUrl(normalizeBaseUrl(baseUrl))
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
    }

    fun normalizeBaseUrl(baseUrl: String): String {
        return AppEnvironmentConfig.rewriteUrlForEnvironment(baseUrl)
    }

    private fun configureJson(json: JsonBuilder) {
        // Extra fields in responses are skipped instead of failing decoding, and defaults are
        // still written on encoding, so request bodies carry every field.
        json.ignoreUnknownKeys = true
        json.encodeDefaults = true
    }

    fun getRetrofit(): Retrofit = retrofit.value
}
