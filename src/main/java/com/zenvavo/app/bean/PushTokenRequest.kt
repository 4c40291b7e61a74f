/*
 * Serializable request body that sends the push token under the JSON key cid, together with device
 * info and a platform number.
 */
package com.zenvavo.app.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PushTokenRequest(
    @SerialName("cid") val pushToken: String,
    @SerialName("device_info") val deviceInfo: String,
    @SerialName("push_platform") val pushPlatform: Int
)
