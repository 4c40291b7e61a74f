package com.zenvavo.app.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 登录
 */
@Serializable
data class LoginRequest(
    // login_type 默认verification_code短信验证码
    @SerialName("login_type")
    val loginType: String = "verification_code",
    // telephone 登录手机号
    val telephone: String,
    // verification_code 短信验证码
    @SerialName("verification_code")
    val verificationCode: String
)
