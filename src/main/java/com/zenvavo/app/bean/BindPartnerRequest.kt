package com.zenvavo.app.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 绑定伴侣请求
 * @param bindCode 绑定码
 */
@Serializable
data class BindPartnerRequest(
    @SerialName("pair_code") val bindCode: String
)
