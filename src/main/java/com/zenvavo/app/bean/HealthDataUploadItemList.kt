/*
 * Wraps a list of upload items so they serialize under the data_list key.
 */
package com.zenvavo.app.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HealthDataUploadItemList(
    @SerialName("data_list")
    val itemList: List<HealthDataUploadItem>
)
