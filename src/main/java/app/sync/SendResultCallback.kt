/*
 * Adapts a wearable SendCallback to a coroutine: progress updates are only logged, and the final
 * result code resumes the waiting caller.
 */
package app.sync

import logging.AppLogger
import com.huawei.wearengine.p2p.SendCallback
import kotlin.coroutines.Continuation

class SendResultCallback(private val continuation: Continuation<Int>) : SendCallback {
    override fun onSendProgress(progress: Long) {
        AppLogger.log("onSendProgress() called, p0 = $progress")
    }

    override fun onSendResult(resultCode: Int) {
        AppLogger.log("onSendResult() called, result = $resultCode")
        // A Continuation can be resumed only once, so a single result call completes the suspended
        // send.
        continuation.resumeWith(Result.success(resultCode))
    }
}
