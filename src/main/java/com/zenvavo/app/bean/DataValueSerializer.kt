/*
 * Turns a scalar JSON value into HealthDataUploadValue and back. Numbers that fit an Int become
 * the int variant and other numbers become the double variant. Each variant is written back as a
 * bare number. Reading needs a JSON decoder and rejects objects and arrays.
 */
package com.zenvavo.app.bean

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull

/**
 * 自定义序列化器：根据 JSON 原始类型判断使用 IntValue 还是 DoubleValue
 */
object DataValueSerializer : KSerializer<HealthDataUploadValue> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("HealthDataUploadValue")

    /**
     * 5 gives IntValue(5), while 5.5, 5.0 and 3000000000 fail intOrNull and give DoubleValue.
     */
    override fun deserialize(decoder: Decoder): HealthDataUploadValue {
        val jsonDecoder = decoder as? JsonDecoder
            ?: throw SerializationException("This class can only be deserialized by JSON")

        val element = jsonDecoder.decodeJsonElement()

        // 检查是否是 JSON primitive
        if (element !is JsonPrimitive) {
            throw SerializationException("Expected JSON primitive for 'value' field")
        }

        // 尝试解析为 Int，如果失败则尝试 Double
        return element.intOrNull?.let { HealthDataUploadValue.IntValue(it) }
            ?:    element.doubleOrNull?.let { HealthDataUploadValue.DoubleValue(it) }
            ?: throw SerializationException("Expected JSON primitive for 'value' field")

    }

    /**
     * DoubleValue(5.0) is written as 5.0, which reads back as a double rather than an Int.
     */
    override fun serialize(encoder: Encoder, value: HealthDataUploadValue) {
        when (value) {
            is HealthDataUploadValue.IntValue -> encoder.encodeInt(value.value)
            is HealthDataUploadValue.DoubleValue -> encoder.encodeDouble(value.value)
        }
    }
}
