package com.zenvavo.app.bean

import kotlinx.serialization.Serializable

/**
 * HTTP 服务端自定义错误数据
 * 用于表示服务端返回的自定义错误信息
 */
@Serializable
data class HttpServerCustomError(
    val code: Int? = null,
    val error: String? = null,
)
