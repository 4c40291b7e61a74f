/*
 * Adapts a task success callback to a suspended coroutine, resuming it with Result.success
 * wrapping the possibly null Boolean.
 */
package app.sync

import com.huawei.hmf.tasks.OnSuccessListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class BooleanResumeCallback(
  private val continuation: Continuation<Result<Boolean?>>,
) : OnSuccessListener<Boolean?> {
  override fun onSuccess(result: Boolean?) {
    continuation.resume(Result.success(result))
  }
}
