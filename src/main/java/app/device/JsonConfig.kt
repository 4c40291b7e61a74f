/*
 * Shares one Json instance that skips unknown keys and writes default values.
 */
package app.device

import kotlinx.serialization.json.Json

/**
 * JSON 序列化器单例，用于 HTTP 错误体解析等。
 */
object JsonConfig {
    private val jsonInstance: Json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
    }

    val json: Json get() = jsonInstance
}
