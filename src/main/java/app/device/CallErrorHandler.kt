/*
 * Runs a suspend call and wraps its outcome in a Result. Any failure becomes an ApiResult error,
 * which goes to SessionManager.handleError with the caller's policy before it is returned as the
 * failure. Cancellation is rethrown rather than converted, so coroutine cancellation keeps
 * propagating.
 */
package app.device

import com.zenvavo.app.bean.HttpErrorHandlingPolicy
import com.zenvavo.app.bean.HttpResponseError
import com.zenvavo.app.bean.HttpServerCustomError
import kotlinx.serialization.decodeFromString
import result.ApiResult
import result.HttpFailure
import retrofit2.HttpException
import session.SessionManager
import java.util.concurrent.CancellationException

object CallErrorHandler {

    /** 统一处理 [call]：成功返回 Success(data)；失败由 [SessionManager.handleError] 按 [policy] 处理后返回 Failure。 */
    suspend fun <T> handleCallError(policy: HttpErrorHandlingPolicy, call: suspend () -> T): Result<T> {
        return try {
            val data = call()
            Result.success(data)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            val httpEx = e as? HttpException
            val err: ApiResult = when {
                // Failures that are not HTTP errors, such as IO errors, are wrapped in
                // HttpFailure.
                httpEx == null -> HttpFailure(e)
                // An HttpException without a response keeps the original exception and carries no
                // custom error, code or request.
                httpEx.response() == null -> HttpResponseError(null, null, null, e as Exception)
                else -> {
                    val response=httpEx.response()!!
                    val code = response.code()
                    val request = response.raw().request

                    // string() consumes the error body, so it can be read only once here.
                    val bodyStr = response.errorBody()?.string()
                    val httpServerCustomError: HttpServerCustomError? = if (
                        !bodyStr.isNullOrEmpty()
                    ) {
                        // A body that is not valid JSON for HttpServerCustomError is logged and
                        // leaves the custom error null. The error is still reported with its
                        // status code and request.
                        runCatching { JsonConfig.json.decodeFromString<HttpServerCustomError?>(bodyStr) }
                            .onFailure { it.printStackTrace() }
                            .getOrNull()
                    } else null
                    HttpResponseError(httpServerCustomError, code, request)
                }
            }
            // This runs for every failure before the Result is returned, so policy handling always
            // happens before the caller sees the error.
            SessionManager.handleError(err, policy)
            Result.failure(err)
        }
    }

    /** The wrappers' names for [handleCallError]. */
    suspend fun <T> call(policy: HttpErrorHandlingPolicy, call: suspend () -> T) = handleCallError(policy, call)

    suspend fun <T> execute(policy: HttpErrorHandlingPolicy, call: suspend () -> T) = handleCallError(policy, call)
}
