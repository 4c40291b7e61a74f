/*
 * Failure counterpart for a Device? lookup: the task's exception is thrown into the suspended
 * coroutine instead of a null result.
 */
package app.sync

import com.huawei.wearengine.device.Device
import com.huawei.hmf.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

class FailureResumeC(private val continuation: Continuation<Device?>) : OnFailureListener {
    override fun onFailure(e: Exception) {
        continuation.resumeWithException(e)
    }
}
