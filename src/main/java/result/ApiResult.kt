package result

/**
 * A failed API call: CallErrorHandler returns it as the Result's failure after SessionManager has
 * handled it.
 */
abstract class ApiResult(cause: Throwable? = null) : Exception(cause)

/** The call got no HTTP answer it could read: a network, parse or other error. */
class HttpFailure(val exception: Throwable) : ApiResult(exception)
