/*
 * Resumes a coroutine with Result.success(true) when a Void task succeeds, ignoring the null
 * payload so the caller sees a plain success flag.
 */
package app.sync

import com.huawei.hmf.tasks.OnSuccessListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class TrueResumeCallback(
  private val continuation: Continuation<Result<Boolean>>,
) : OnSuccessListener<Void> {
  override fun onSuccess(result: Void?) {
    continuation.resume(Result.success(true))
  }
}
