/*
 * Entry point that wraps this string format in a converter factory that tags request bodies with
 * contentType.
 */
package retrofit.serialization

import kotlinx.serialization.StringFormat
import okhttp3.MediaType
import retrofit2.Converter

fun StringFormat.asConverterFactory(contentType: MediaType): Converter.Factory =
  SerializationConverterFactory(contentType, ContentSerializer.FormatSerializer(this))
