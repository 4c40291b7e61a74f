/*
 * Response carrying an optional token, which stays null when the JSON omits it.
 */
package com.zenvavo.app.bean

import kotlinx.serialization.Serializable

@Serializable
data class RongcloudTokenResponse(
    val token: String? = null
)
