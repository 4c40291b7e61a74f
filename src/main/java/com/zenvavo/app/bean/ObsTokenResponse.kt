/*
 * Deserializes a credential reply whose fields may all be absent, with JSON "endpoint" mapped to
 * endPoint, and flattens it into ObsUploadData.
 */
package com.zenvavo.app.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ObsTokenResponse(
    val keys: List<String>? = null,
    val token: ObsToken? = null,
    val host: String? = null,
    @SerialName("endpoint")
    val endPoint: String? = null,
    val bucket: String? = null
) {
    /**
     * Rebuilt on every read, so nothing is cached; any absent value becomes an empty string, and
     * of keys only the first is kept.
     */
    val uploadData: ObsUploadData get() {
        return ObsUploadData(
            accessKey = token?.accessKey ?: "",
            secretKey = token?.secretKey ?: "",
            securityToken = token?.securityToken ?: "",
            endPoint = endPoint ?: "",
            bucket = bucket ?: "",
            key = keys?.firstOrNull() ?: "",
            host = host ?: ""
        )
    }
}
