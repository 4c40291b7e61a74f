/*
 * Request body for asking for a verification code, holding a telephone and a scene number that the
 * companion factories fill in.
 */
package com.zenvavo.app.bean

import kotlinx.serialization.Serializable

@Serializable
data class VerifyCodeRequest(
    val telephone: String,
    val scene: Int,
) {
    companion object {
        /**
         * Login requests use scene 1, and the telephone-change factory below uses 2.
         */
        fun newLoginInstance(telephone: String): VerifyCodeRequest {
            return VerifyCodeRequest(telephone, 1)
        }

        fun newChangeTelephoneInstance(telephone: String): VerifyCodeRequest {
            return VerifyCodeRequest(telephone, 2)
        }
    }
}
