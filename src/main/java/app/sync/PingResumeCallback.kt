/*
 * Turns a ping callback into a coroutine result: every reported error code arrives as
 * Result.success, left for the caller to interpret.
 */
package app.sync

import com.huawei.wearengine.p2p.PingCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class PingResumeCallback(private val continuation: Continuation<Result<Int>>) : PingCallback {
  override fun onPingResult(errorCode: Int) {
    continuation.resume(Result.success(errorCode))
  }
}
