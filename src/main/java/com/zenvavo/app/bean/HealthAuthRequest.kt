/*
 * Wraps one required, non-null code string for serialization.
 */
package com.zenvavo.app.bean

import kotlinx.serialization.Serializable

@Serializable
data class HealthAuthRequest(
    val code: String
)
