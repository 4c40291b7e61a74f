/*
 * Deserializes a registration response whose token_info object may be missing.
 */
package com.zenvavo.app.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RegisterResponse(
    @SerialName("token_info")
    val accessTokenInfo: UserAccessToken? = null
) {
    /**
     * Yields an empty string instead of null when token_info was absent.
     */
    val accessToken: String
        get() = accessTokenInfo?.accessToken ?: ""
}
