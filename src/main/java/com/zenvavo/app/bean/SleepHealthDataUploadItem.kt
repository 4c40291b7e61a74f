/*
 * Serializable upload entry holding a data type code and a from/to time span, encoded with
 * snake_case keys.
 */
package com.zenvavo.app.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
/**
 * 睡眠健康数据上传参数
 * **/
data class SleepHealthDataUploadItem (
    @SerialName("data_type") val dataType: Int,
    @SerialName("from_time") val fromTime: Long,
    @SerialName("to_time") val toTime: Long,
){}
