/*
 * Wraps a list of interaction records; an absent records key decodes as null, not an empty list.
 */
package com.zenvavo.app.bean

import kotlinx.serialization.Serializable

@Serializable
data class InteractionRecordResponse(
    val records: List<InteractionRecord>? = null,
)
