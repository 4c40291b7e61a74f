/*
 * Decodes JSON date and value integers; missing keys default to null.
 */
package com.zenvavo.app.bean

import kotlinx.serialization.Serializable

@Serializable
data class CaloriesBurnedValue(
    val date: Int? = null,
    val value: Int? = null,
)
