package com.zenvavo.app.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 登录
 * 登录成功后返回的用户信息
 */
@Serializable
data class LoginResponse(
    @SerialName("is_new_user")
    val isNewUser: Boolean? = null,

    @SerialName("token_info")
    val accessTokenInfo: UserAccessToken? = null,

    val id: Int? = null
) {
    // 无令牌信息时返回空字符串
    val accessToken: String get() = accessTokenInfo?.accessToken ?: ""
}
