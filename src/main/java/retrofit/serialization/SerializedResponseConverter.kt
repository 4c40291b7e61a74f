/*
 * Retrofit response converter that decodes each body with the serializer resolved once for the
 * declared return type, through the shared ContentSerializer.
 */
package retrofit.serialization

import kotlinx.serialization.DeserializationStrategy
import okhttp3.ResponseBody
import retrofit2.Converter

internal class SerializedResponseConverter(
  private val loader: DeserializationStrategy<Any>,
  private val serializer: ContentSerializer,
) : Converter<ResponseBody, Any> {

  override fun convert(value: ResponseBody): Any? = serializer.deserialize(loader, value)
}
