/*
 * Retrofit request converter that holds a serializer resolved once for the parameter type and
 * encodes every value with it under the fixed content type.
 */
package retrofit.serialization

import kotlinx.serialization.SerializationStrategy
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Converter

internal class RequestBodyConverter(
  private val contentType: MediaType,
  private val saver: SerializationStrategy<Any?>,
  private val serializer: ContentSerializer,
) : Converter<Any?, RequestBody> {

  override fun convert(value: Any?): RequestBody = serializer.serialize(contentType, saver, value)
}
