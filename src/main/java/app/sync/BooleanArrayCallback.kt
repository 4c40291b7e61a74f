/*
 * Adapts an OnSuccessListener to a coroutine, resuming the waiting Continuation with the delivered
 * Boolean array unchanged.
 */
package app.sync

import com.huawei.hmf.tasks.OnSuccessListener
import kotlin.coroutines.Continuation

class BooleanArrayCallback(private val continuation: Continuation<Array<Boolean>>) : OnSuccessListener<Array<Boolean>> {
    fun handleResult(result: Array<Boolean>) {
        continuation.resumeWith(Result.success(result))
    }
    override fun onSuccess(t: Array<Boolean>) {
        handleResult(t)
    }
}
