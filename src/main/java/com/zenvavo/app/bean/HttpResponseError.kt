/*
 * Wraps a failed HTTP API call as an ApiResult, holding the server's custom error, status code,
 * request and underlying exception. The code, error and accessToken values are computed once at
 * construction and stay null when their source is null.
 */
package com.zenvavo.app.bean

import result.ApiResult
import okhttp3.Request

/**
 * HTTP API 调用错误模型
 */
data class HttpResponseError(
    /**
     * 服务端自定义错误
     */
    val serverCustomError: HttpServerCustomError? = null,
    /**
     * HTTP 状态码
     */
    val statusCode: Int? = null,
    /**
     * 请求对象（包含访问令牌等信息）
     */
    val request: Request? = null,
    /**
     * 最底层的异常原因
     */
    val exception: Exception? = null,
): ApiResult() {
    // 便捷访问错误信息
    val code: Int? = serverCustomError?.code
    val error: String? = serverCustomError?.error

    // 从请求头中获取 access_token
    val accessToken: String? = request?.headers?.get("access_token")
}
