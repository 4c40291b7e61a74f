package app.coroutines

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlin.coroutines.CoroutineContext

/**
 * Returns a callback that runs the handler for value when invoked; the Throwable it receives is
 * ignored.
 */
internal fun onUndeliveredHandler(
    handler: (Any?) -> Unit,
    value: Any?,
    context: CoroutineContext
): (Throwable) -> Unit = {
    callUndeliveredHandler(handler, value, context)
}

/**
 * A handler failure goes to the context's coroutine exception handling instead of being thrown to
 * the caller.
 */
@OptIn(InternalCoroutinesApi::class)
internal fun callUndeliveredHandler(
    handler: (Any?) -> Unit,
    value: Any?,
    context: CoroutineContext
) {
    // Try to call undelivered handler
    val handlerEx = callHandlerCatching(handler, value)
    // Report exceptions
    if (handlerEx != null) handleCoroutineException(context, handlerEx)
}

/**
 * Returns ex unchanged when the handler succeeds, so repeated calls can accumulate failures into
 * one exception.
 */
internal fun callHandlerCatching(
    handler: (Any?) -> Unit,
    value: Any?,
    ex: UndeliveredElementException? = null,
): UndeliveredElementException? = try {
    handler(value)
    ex
} catch (t: Throwable) {
    // undelivered element handler itself throws
    // without a prior exception, or when t is already its cause, wrap t in a new exception; otherwise add it as suppressed
    if (ex == null || ex.cause === t) UndeliveredElementException("Exception in undelivered element handler for $value", t)
    else {
        ex.addSuppressed(t)
        ex
    }
}
