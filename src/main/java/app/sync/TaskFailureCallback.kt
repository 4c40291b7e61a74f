/*
 * Resumes a waiting coroutine with Result.failure holding the task's exception, so the caller gets
 * the error as a value.
 */
package app.sync

import com.huawei.hmf.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class TaskFailureCallback<T>(private val continuation: Continuation<Result<T>>) : OnFailureListener {
  override fun onFailure(exception: Exception) {
    continuation.resume(Result.failure(exception))
  }
}
