package com.zenvavo.app.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 获取绑定用户信息
 */
@Serializable
data class BoundUserInfoResponse(
    @SerialName("user_info")
    val userInfo: UserInfoResponse? = null,
    @SerialName("pair_user_info")
    val partnerUserInfo: UserInfoResponse? = null,
)
