/*
 * Serializable registration body pairing a telephone number with its verification code, written as
 * verification_code.
 */
package com.zenvavo.app.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RegisterRequest(
    val telephone: String,
    @SerialName("verification_code")
    val verificationCode: String
)
