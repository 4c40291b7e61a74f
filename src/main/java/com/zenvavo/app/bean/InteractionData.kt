/*
 * Models an interaction record decoded from JSON and passed between Android components as a
 * Parcelable.
 */
package com.zenvavo.app.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent JSON keys decode to null, since every field defaults to null.
 */
@Parcelize
@Serializable
data class InteractionData(
    @SerialName("interaction_type")
    val interactionType: Int? = null,
    @SerialName("action_type")
    val actionType: Int? = null,
    @SerialName("action_variables")
    val action: InteractionDataAction? = null
) : Parcelable
