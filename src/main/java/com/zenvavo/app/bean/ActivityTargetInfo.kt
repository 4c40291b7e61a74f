package com.zenvavo.app.bean

import kotlinx.serialization.Serializable

/**
 * 活动目标信息
 *
 * @property move 活动运动目标，默认320
 * @property step 活动运动目标，默认8000
 * @property stand 活动运动目标，默认12
 */
@Serializable
data class ActivityTargetInfo(
    val move: Int? = 320,
    val step: Int? = 8000,
    val stand: Int? = 12
)
