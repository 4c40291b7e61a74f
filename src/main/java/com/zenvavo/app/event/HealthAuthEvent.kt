/*
 * Holds the auth redirect's code, state and error values, each possibly null.
 */
package com.zenvavo.app.event

data class HealthAuthEvent(
    val code: String?,
    val state: String?,
    val error: String?
)
