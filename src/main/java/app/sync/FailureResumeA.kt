package app.sync

import f6.d_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

/**
 * Makes the suspended caller throw the exception it receives.
 */
class FailureResumeA(private val continuation: Continuation<Array<Boolean>>) : d_2 {
    override fun onFailure(e: Exception) {
        continuation.resumeWithException(e)
    }
}
