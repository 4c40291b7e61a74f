/*
 * Holds one VIP center banner entry: an image and its title.
 */
package com.zenvavo.app.bean

data class VipCenterBannerItemData(
    val image: String,
    val title: String,
)
