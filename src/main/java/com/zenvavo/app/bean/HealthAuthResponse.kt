package com.zenvavo.app.bean

import kotlinx.serialization.Serializable

/**
 * 健康授权响应
 */
@Serializable
data class HealthAuthResponse(
    val scope: String? = null  // 授权权限范围
)
