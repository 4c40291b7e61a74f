/*
 * Holds one server record pairing a numeric data type with its latest upload timestamp; a missing
 * JSON key decodes to null.
 */
package com.zenvavo.app.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HealthDataLatestUploadRecord(
    /** 数据类型 */
    @SerialName("data_type")
    val dataType: Int? = null,
    /** 最后上传时间戳 */
    @SerialName("latest_data_time")
    val latestUploadTime: Long? = null
)
