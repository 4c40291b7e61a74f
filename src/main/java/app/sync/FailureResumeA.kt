/*
 * Routes a task failure into a coroutine, rethrowing the exception where a Boolean-array result is
 * awaited.
 */
package app.sync

import com.huawei.hmf.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

class FailureResumeA(private val continuation: Continuation<Array<Boolean>>) : OnFailureListener {
    override fun onFailure(e: Exception) {
        continuation.resumeWithException(e)
    }
}
