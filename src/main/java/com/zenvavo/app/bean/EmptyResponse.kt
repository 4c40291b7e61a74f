package com.zenvavo.app.bean

import kotlinx.serialization.Serializable

/**
 * 空响应（无数据返回）
 */
@Serializable
data class EmptyResponse(
    val ignored: Boolean = true
)
