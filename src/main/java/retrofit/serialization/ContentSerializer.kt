/*
 * Adapts a kotlinx.serialization string format for the Retrofit converters. It looks up a
 * serializer for a reflected Java type, turns values into request bodies and turns response bodies
 * back into values. FormatSerializer encodes a value to a string and wraps it with the given media
 * type, and it decodes from the full body text.
 */
package retrofit.serialization

import java.lang.reflect.Type
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialFormat
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.serializer
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

internal abstract class ContentSerializer {

  abstract val serializersModule: SerialFormat

  /**
   * Lookup goes through the format's serializers module, so contextual and polymorphic
   * registrations there apply. A type with no serializer makes the lookup throw.
   */
  fun resolveSerializer(type: Type): KSerializer<*> = serializersModule.serializersModule.serializer(type)

  abstract fun serialize(contentType: MediaType, saver: SerializationStrategy<Any?>, value: Any?): RequestBody

  abstract fun deserialize(loader: DeserializationStrategy<Any>, body: ResponseBody): Any?

  class FormatSerializer(private val format: StringFormat) : ContentSerializer() {

    override val serializersModule: StringFormat
      get() = format

    // body.string() reads the whole response into memory, then closes the body, before decoding
    // starts.
    override fun deserialize(loader: DeserializationStrategy<Any>, body: ResponseBody): Any? {
      return format.decodeFromString(
        loader,
        body.string(),
      )
    }

    override fun serialize(contentType: MediaType, saver: SerializationStrategy<Any?>, value: Any?): RequestBody {
      val string = format.encodeToString(
        saver,
        value,
      )
      return string.toRequestBody(contentType)
    }
  }
}
