/*
 * Decodes a user-info JSON payload with snake_case keys into nullable properties, then converts it
 * to the UserPreferences.UserInfo protobuf message through the userInfo getter. The getter has no
 * backing field, so each read builds a new message from the current property values.
 */
package com.zenvavo.app.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so a payload missing any key or sending an
 * explicit null still decodes.
 */
@Serializable
data class UserInfoResponse(
    val id: Int? = null,
    @SerialName("pair_code")
    val pairCode: String? = null,
    @SerialName("pair_id")
    val pairId: Int? = null,
    val telephone: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val persona: Int? = null,
    val status: Int? = null,
    @SerialName("last_login_time")
    val lastLoginTime: Long? = null,
    @SerialName("create_time")
    val createTime: Long? = null,
    @SerialName("is_bot")
    val isBot: Int? = null
) {
    // Builds the stored proto, falling back to the proto defaults for missing fields.
    val userInfo: UserPreferences.UserInfo get() {
        // Generated protobuf setters reject null, so each absent value is replaced with this
        // message's own default for that field.
        val defaultInstance = UserPreferences.UserInfo.getDefaultInstance()

        val builder = UserPreferences.UserInfo.newBuilder()
        // A payload without "id" leaves id null here, so the built message carries the default
        // instance's id.
        builder.setId(this.id ?: defaultInstance.getId())
        builder.setPairCode(this.pairCode ?: defaultInstance.getPairCode())
        builder.setPairId(this.pairId ?: defaultInstance.getPairId())
        builder.setTelephone(this.telephone ?: defaultInstance.getTelephone())
        builder.setNickname(this.nickname ?: defaultInstance.getNickname())
        builder.setAvatar(this.avatar ?: defaultInstance.getAvatar())
        builder.setPersona(this.persona ?: defaultInstance.getPersona())
        builder.setStatus(this.status ?: defaultInstance.getStatus())
        builder.setLastLoginTime(this.lastLoginTime ?: defaultInstance.getLastLoginTime())
        builder.setCreateTime(this.createTime ?: defaultInstance.getCreateTime())
        builder.setIsBot(this.isBot ?: defaultInstance.getIsBot())
        return builder.build() as UserPreferences.UserInfo
    }
}
