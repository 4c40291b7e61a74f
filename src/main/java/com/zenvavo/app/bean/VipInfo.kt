/*
 * VIP status decoded from snake_case JSON keys, with every field optional, and converted into the
 * stored preferences message; the getter builds a new message on each access.
 */
package com.zenvavo.app.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VipInfo(
    @SerialName(value = "is_vip")
    val isVip: Boolean? = null,
    @SerialName(value = "vip_is_forever")
    val isForeverVip: Boolean? = null,
    @SerialName(value = "is_share")
    val isShare: Boolean? = null,
    @SerialName(value = "vip_start_date")
    val vipStartDate: Long? = null,
    @SerialName(value = "vip_end_date")
    val vipEndDate: Long? = null,
) {
    /**
     * Each null field falls back to the default instance's value, so a partial response still
     * yields a fully populated message.
     */
    val userPreferencesVipInfo: UserPreferences.VipInfo get() {
        val defaultInstance = UserPreferences.VipInfo.getDefaultInstance()
        return UserPreferences.VipInfo.newBuilder().apply {
            setIsVip(this@VipInfo.isVip ?: defaultInstance.isVip)
            setIsForeverVip(this@VipInfo.isForeverVip ?: defaultInstance.isForeverVip)
            setIsShare(this@VipInfo.isShare ?: defaultInstance.isShare)
            setVipStartDate(this@VipInfo.vipStartDate ?: defaultInstance.vipStartDate)
            setVipEndDate(this@VipInfo.vipEndDate ?: defaultInstance.vipEndDate)
        }.build() as UserPreferences.VipInfo
    }
}
