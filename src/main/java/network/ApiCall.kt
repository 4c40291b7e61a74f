package network

import app.device.CallErrorHandler
import com.zenvavo.app.bean.HttpErrorHandlingPolicy

/** The repositories' name for [CallErrorHandler.handleCallError]. */
suspend fun <T> executeApiCall(policy: HttpErrorHandlingPolicy, call: suspend () -> T): Result<T> =
    CallErrorHandler.handleCallError(policy, call)
