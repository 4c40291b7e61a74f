/*
 * Top-level entry points for the UserPreferences DSL. userPreferences builds a value from scratch,
 * each copy starts from an existing value through toBuilder, and the OrNull properties turn unset
 * message fields into null; the file-level JvmName fixes the JVM class that holds these functions.
 */
@file:JvmName("UserPreferencesKtKt")

package com.zenvavo.app.bean

@JvmName("_initializeuserPreferences")
fun `userPreferences`(

block: UserPreferencesKt.Dsl.() -> Unit

): UserPreferences {

val builder = UserPreferences.newBuilder()

val dsl = UserPreferencesKt.Dsl._create(builder)

dsl.block()

return dsl._build()

}

/**
 * Fields the block does not touch carry over from the receiver, so prefs.copy { accessToken = "t"
 * } differs from prefs only in accessToken.
 */
inline fun UserPreferences.copy(block: UserPreferencesKt.Dsl.() -> Unit): UserPreferences {

val builder = this.toBuilder() as UserPreferences.Builder
val dsl = UserPreferencesKt.Dsl._create(builder)
dsl.block()
return dsl._build()
}

/**
 * Null only when hasMeUserInfo is false; otherwise the stored UserInfo.
 */
val UserPreferencesOrBuilder.`meUserInfoOrNull`: UserPreferences.UserInfo?

get() = if (hasMeUserInfo()) getMeUserInfo() else null

val UserPreferencesOrBuilder.`partnerUserInfoOrNull`: UserPreferences.UserInfo?

get() = if (hasPartnerUserInfo()) getPartnerUserInfo() else null

val UserPreferencesOrBuilder.`vipInfoOrNull`: UserPreferences.VipInfo?

get() = if (hasVipInfo()) getVipInfo() else null

@kotlin.jvm.JvmSynthetic
public inline fun UserPreferences.UserInfo.copy(block: UserPreferencesKt.UserInfoKt.Dsl.() -> Unit): UserPreferences.UserInfo {

val builder = this.toBuilder() as UserPreferences.UserInfo.Builder
val dsl = UserPreferencesKt.UserInfoKt.Dsl._create(builder)
dsl.block()
return dsl._build()
}

@kotlin.jvm.JvmSynthetic
public inline fun UserPreferences.VipInfo.copy(block: UserPreferencesKt.VipInfoKt.Dsl.() -> Unit): UserPreferences.VipInfo {

val builder = this.toBuilder() as UserPreferences.VipInfo.Builder
val dsl = UserPreferencesKt.VipInfoKt.Dsl._create(builder)
dsl.block()
return dsl._build()
}
