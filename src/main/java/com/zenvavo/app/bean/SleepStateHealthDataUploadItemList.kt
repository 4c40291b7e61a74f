/*
 * Wraps sleep upload entries so they serialize as one object under the data_list key.
 */
package com.zenvavo.app.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
/**
 * 睡眠状态的健康数据列表上传参数
 * **/
data class SleepStateHealthDataUploadItemList (
    @SerialName("data_list") val itemList: List<SleepHealthDataUploadItem>,
){}
