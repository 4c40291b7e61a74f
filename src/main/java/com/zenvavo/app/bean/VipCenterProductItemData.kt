/*
 * Describes a purchasable VIP product and builds its auto-renewal notice from the price, the
 * discount and the service period.
 */
package com.zenvavo.app.bean

import app.health.view.DateUtils

data class VipCenterProductItemData (
    val id: Int,
    val name: String,
    val price: Int,
    val discountPrice: Int,
    val label: String,              //标签
    val description: String,        //标题副标题
    val servePeriod: Int,           //服务期长度
    val isForever: Boolean,         //是否永久的
    val checked: Boolean  = false,  //选中状态
){
    fun productPayTip(): String {
        // The amount shown is price minus discountPrice divided by 100; for example, 3000 and 1000
        // give 20.0 before formatting.
        val productValue = DateUtils.getDecimal2Format().format((this@VipCenterProductItemData.price - this@VipCenterProductItemData.discountPrice) / 100f)
        val productPeriod = when(this@VipCenterProductItemData.servePeriod) {
            31 -> "月"
            93 -> "季度"
            365 -> "年"
            else -> ""
        }
        // Any period other than 31, 93 or 365 days gives no period word, so the method returns an
        // empty tip.
        if (productPeriod.isNullOrEmpty()) {
            return ""
        }
        return "到期自动续费 $productValue/$productPeriod，可随时取消；同一个账号仅可享受一次优惠，请以实际支付价格为准。"
    }
}
