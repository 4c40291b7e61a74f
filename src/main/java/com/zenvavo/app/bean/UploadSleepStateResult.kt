/*
 * Holds an optional sleep-state error and upload response; success needs a successful response.
 */
package com.zenvavo.app.bean

data class UploadSleepStateResult(
    val sleepStateThrowable: Throwable? = null,
    val uploadResult: JSONObjectResult? = null,
) {
    val uploadSuccess: Boolean
        get() = uploadResult != null && uploadResult.isSuccess
}
