/*
 * Serializable access token with expiry, decoded from snake_case JSON keys; missing keys become
 * null.
 */
package com.zenvavo.app.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserAccessToken(
    @SerialName("access_token")
    val accessToken: String?= null,


    @SerialName("expire_time")
    val expireTime: Long?= null
)
