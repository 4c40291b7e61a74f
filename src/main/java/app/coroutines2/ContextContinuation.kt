/*
 * Holds a continuation's coroutine context and caches the interceptor-wrapped form of itself. The
 * context comes from the explicit argument, or from the completion in the secondary constructor.
 * intercepted() fills the cache on its first call, and releaseIntercepted() hands the cached form
 * back to the interceptor.
 */
package app.coroutines2

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

internal abstract class ContextContinuation(
    completion: Continuation<Any?>?,
    private val _context: CoroutineContext?
) : BaseContinuationImpl(completion) {
    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    override val context: CoroutineContext
        get() = _context!!

    @Transient
    private var intercepted: Continuation<Any?>? = null

    public fun intercepted(): Continuation<Any?> =
        intercepted
            ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
                .also { intercepted = it }

    protected override fun releaseIntercepted() {
        val intercepted = intercepted
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        // Storing CompletedContinuation means later intercepted() calls return it instead of
        // intercepting again.
        this.intercepted = CompletedContinuation
    }
}
