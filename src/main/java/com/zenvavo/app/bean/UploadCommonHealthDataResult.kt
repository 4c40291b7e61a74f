/*
 * Pairs an optional error for each of eight health metrics with the upload response.
 */
package com.zenvavo.app.bean

data class UploadCommonHealthDataResult(
    val heartRateThrowable: Throwable?,
    val spo2Throwable: Throwable?,
    val restingHeartRateThrowable: Throwable?,
    val walkingHeartRateThrowable: Throwable?,
    val sleepingHeartRateThrowable: Throwable?,
    val stepsThrowable: Throwable?,
    val caloriesBurntHeartRateThrowable: Throwable?,
    val exerciseTimeHeartRateThrowable: Throwable?,

    val uploadResult: JSONObjectResult?,
) {
    /**
     * True only when a response exists and its isSuccess holds; the metric errors are not checked.
     */
    val uploadSuccess: Boolean
        get() = uploadResult != null && uploadResult.isSuccess
}
