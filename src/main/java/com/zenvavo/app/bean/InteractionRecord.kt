/*
 * Holds one interaction record decoded with kotlinx.serialization, mapping snake_case JSON keys
 * such as action_variables onto Kotlin properties; every field is nullable with a null default, so
 * an absent key decodes as null instead of failing.
 */
package com.zenvavo.app.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InteractionRecord(
    val id: Int? = null,
    @SerialName("create_time")
    val createTime: Long? = null,
    @SerialName("user_id")
    val userId: Int? = null,
    @SerialName("pair_id")
    val pairId: Int? = null,
    @SerialName("interaction_type")
    val interactionType: Int? = null,
    @SerialName("action_type")
    val actionType: Int? = null,
    @SerialName("action_variables")
    val action: InteractionDataAction? = null,
    val text: String? = null,
)
