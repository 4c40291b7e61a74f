/*
 * Wraps the per-type latest-upload records read from "latest_data_time_list"; if that key is
 * absent, the list is null.
 */
package com.zenvavo.app.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HealthDataLatestUploadRecordList (
    /** 各数据类型的最后上传记录 */
    @SerialName("latest_data_time_list")
    val uploadInfoList: List<HealthDataLatestUploadRecord>? = null
)
