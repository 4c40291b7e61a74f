/*
 * Decodes a purchasable product from JSON with snake_case keys, where every field is nullable and
 * defaults to null so absent keys still decode. The getter below flattens it, together with its
 * nested Content, into a non-null VipCenterProductItemData.
 */
package com.zenvavo.app.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PayProduct(
    val id: Int? = null,
    val name: String? = null,
    val profile: String? = null,
    val content: Content? = null,
    val price: Int? = null,
    @SerialName("serve_period")
    val servePeriod: Int? = null,
    @SerialName("discount_price")
    val discountPrice: Int? = null,
    @SerialName("discount_start_time")
    val discountStartTime: Long? = null,
    @SerialName("discount_end_time")
    val discountEndTime: Long? = null,
) {

    @Serializable
    data class Content(
        val type: Int? = null,
        @SerialName("vip_days")
        val vipDays: Int? = null,
        val label: String? = null,
        val description: String? = null,
        @SerialName("is_forever")
        val isForever: Int? = null,
        val share: Int? = null,
    )

    /**
     * 获取会员中心购买会员数据
     */
    val vipCenterProductItemData: VipCenterProductItemData get() {
        /**
         * The object is built anew on each access. Null numbers become 0 and null strings become
         * empty. isForever is true only when content.isForever is exactly 1, so a null content or
         * a value of 2 both give false.
         */
        return VipCenterProductItemData(
            id = id ?: 0,
            name = name ?: "",
            price = price ?: 0,
            discountPrice = discountPrice ?: 0,
            label = content?.label ?: "",
            description = content?.description ?: "",
            servePeriod = servePeriod ?: 0,
            isForever = content?.isForever == 1
        )
    }

}
