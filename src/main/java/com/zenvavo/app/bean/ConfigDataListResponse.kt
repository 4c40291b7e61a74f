/*
 * Wraps the config_list array of ConfigData; an absent key gives null, not an empty list.
 */
package com.zenvavo.app.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfigDataListResponse(
    @SerialName("config_list")
    val configDataList: List<com.zenvavo.app.bean.ConfigData>? = null,
)
