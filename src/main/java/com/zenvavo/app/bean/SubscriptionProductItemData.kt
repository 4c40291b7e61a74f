package com.zenvavo.app.bean

/**
 * Non-null subscription values built from SubscriptionProduct, with no serialization annotations.
 */
data class SubscriptionProductItemData(
    val agreementNo: String,
    val name: String,
    val startTime: Long,
    val endTime: Long,
    val nextPayPrice: Int
)
