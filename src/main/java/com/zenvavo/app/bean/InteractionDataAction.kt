/*
 * Holds the details nested under an interaction's action_variables key, decoded from JSON and
 * Parcelable.
 */
package com.zenvavo.app.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps the prefixed JSON keys onto shorter properties, with object becoming self; each
 * field defaults to null when absent.
 */
@Parcelize
@Serializable
data class InteractionDataAction(
    @SerialName("object")
    val self: Int? = null,
    @SerialName("data_status")
    val status: String? = null,
    @SerialName("data_type")
    val type: String? = null,
    @SerialName("data_date")
    val date: String? = null,
    @SerialName("data_value")
    val value: String? = null,
    @SerialName("data_unit")
    val unit: String? = null,
    @SerialName("action")
    val action: String? = null
) : Parcelable
