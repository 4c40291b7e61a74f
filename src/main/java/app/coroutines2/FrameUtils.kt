/*
 * markCreated hands back the very completion it receives, so callers can use its result in place
 * of the argument.
 */
package app.coroutines2

import kotlin.coroutines.Continuation

// 协程帧的调试挂钩，均不做额外处理
internal fun <T> markCreated(completion: Continuation<T>): Continuation<T> = completion

internal fun markSuspended(frame: Continuation<*>) {}

internal fun markResumed(frame: Continuation<*>) {}
