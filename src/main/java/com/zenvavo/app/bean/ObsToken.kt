package com.zenvavo.app.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Temporary upload credentials of an ObsTokenResponse.
 */
@Serializable
data class ObsToken(
    @SerialName("access_key")
    val accessKey: String? = null,
    @SerialName("secret_key")
    val secretKey: String? = null,
    @SerialName("security_token")
    val securityToken: String? = null
)
