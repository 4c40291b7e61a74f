/*
 * Resumes a suspended coroutine with Result.success carrying the task's Boolean result, which may
 * be null.
 */
package app.sync

import com.huawei.hmf.tasks.OnSuccessListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class FlagResumeCallback(
  private val continuation: Continuation<Result<Boolean?>>,
) : OnSuccessListener<Boolean?> {
  override fun onSuccess(result: Boolean?) {
    continuation.resume(Result.success(result))
  }
}
