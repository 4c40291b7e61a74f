/*
 * Converter factory that resolves a kotlinx serializer for each type Retrofit asks about. It hands
 * that serializer, with the shared ContentSerializer, to a request or response converter. Neither
 * method returns null, so this factory claims every type offered to it. Resolution throws for a
 * type with no serializer.
 */
package retrofit.serialization

import java.lang.reflect.Type
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class SerializationConverterFactory internal constructor(
  private val contentType: MediaType,
  private val serializer: ContentSerializer,
) : Converter.Factory() {

  override fun requestBodyConverter(
    type: Type,
    parameterAnnotations: Array<out Annotation>,
    methodAnnotations: Array<out Annotation>,
    retrofit: Retrofit,
  ): Converter<*, RequestBody> {
    val saver = serializer.resolveSerializer(type)
    // The cast only changes the generic type. Encoding is still done by the serializer resolved
    // for the declared parameter type.
    @Suppress("UNCHECKED_CAST")
    return RequestBodyConverter(contentType, saver as SerializationStrategy<Any?>, serializer)
  }

  override fun responseBodyConverter(
    type: Type,
    annotations: Array<out Annotation>,
    retrofit: Retrofit,
  ): Converter<ResponseBody, *> {
    val loader = serializer.resolveSerializer(type)
    @Suppress("UNCHECKED_CAST")
    return SerializedResponseConverter(loader as DeserializationStrategy<Any>, serializer)
  }
}
