package upload

import com.zenvavo.app.bean.ObsUploadData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.IOException

/**
 * Puts a file into the object storage with the temporary credentials from an upload token.
 */
object ObsUploader {
    // Its own client: the app's client would send the access_token to the storage host.
    private val client by lazy { OkHttpClient() }

    /**
     * PUTs the file to host/key; the result is that URL, which then serves the file.
     */
    suspend fun uploadFile(file: File, data: ObsUploadData): Result<String> = withContext(Dispatchers.IO) {
        runCatching {
            val url = data.host.trimEnd('/') + "/" + data.key
            val request = Request.Builder()
                .url(url)
                .header("x-obs-security-token", data.securityToken)
                .put(file.asRequestBody())
                .build()
            client.newCall(request).execute().use {
                if (!it.isSuccessful) throw IOException("upload failed: HTTP ${it.code}")
            }
            url
        }
    }
}
