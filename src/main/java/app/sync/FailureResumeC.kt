package app.sync

import com.huawei.wearengine.device.Device
import f6.d_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

/**
 * Makes the suspended caller throw the exception it receives.
 */
class FailureResumeC(private val continuation: Continuation<Device?>) : d_2 {
    override fun onFailure(e: Exception) {
        continuation.resumeWithException(e)
    }
}
