/*
 * Serializable body for a partial profile update; with EncodeDefault NEVER, any field left at its
 * null default is omitted from the encoded output.
 */
package com.zenvavo.app.bean

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class UserInfoUpdateRequest(
    @EncodeDefault(EncodeDefault.Mode.NEVER) val avatar: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER) val nickname: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER) val persona: Int? = null
)
