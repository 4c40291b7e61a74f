/*
 * Runs the common health upload and the sleep-state upload concurrently and returns their results
 * as a pair.
 */
package app.health.upload

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 并发上传通用健康数据与睡眠状态，依次等待两者结果后成对返回
 */
suspend fun healthAndSleepUpload() = coroutineScope {
    val commonHealth = async {
        HealthDataUploadResolver.uploadCommonHealthData()
    }
    val sleepState = async {
        HealthDataUploadResolver.uploadSleepState()
    }
    // If either child throws, coroutineScope cancels the other and rethrows.
    Pair(commonHealth.await(), sleepState.await())
}
