package app.sync

import f6.e_2
import kotlin.coroutines.Continuation

/**
 * Resumes the waiting coroutine with the array; resume only once per continuation.
 */
class BooleanArrayCallback(private val continuation: Continuation<Array<Boolean>>) : e_2<Array<Boolean>> {
    fun handleResult(result: Array<Boolean>) {
        continuation.resumeWith(Result.success(result))
    }
    override fun onSuccess(t: Array<Boolean>) {
        handleResult(t)
    }
}
