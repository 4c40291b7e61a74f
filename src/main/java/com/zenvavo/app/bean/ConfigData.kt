/*
 * Holds one config entry decoded from JSON with kotlinx.serialization.
 */
package com.zenvavo.app.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so absent keys still decode.
 */
@Serializable
data class ConfigData(
    val id: Int? = null,
    val scene: String? = null,
    @SerialName("image_1")
    val image1: String? = null,
    @SerialName("text_1")
    val text1: String? = null,
)
