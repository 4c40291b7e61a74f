/*
 * Holds business error codes to leave out of HTTP error handling; the shared default leaves out
 * none.
 */
package com.zenvavo.app.bean

data class HttpErrorHandlingPolicy(
    /**
     * 需要排除的特定业务错误码列表
     * 例如: setOf(1001, 1002, 2001)
     */
    val excludeErrorCodeList: Set<Int> = emptySet(),
) {
    companion object {
        val default = HttpErrorHandlingPolicy()
    }
}
