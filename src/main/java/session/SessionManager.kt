/*
 * Reacts to failed API results: a 401 logs the user out once per token, and other HTTP errors are
 * toasted unless the policy excludes their code. blockedTokens, guarded by lock, remembers tokens
 * that already triggered a logout, so concurrent 401s for the same token cause one logout.
 */
package session

import com.zenvavo.app.bean.HttpErrorHandlingPolicy
import com.zenvavo.app.bean.HttpResponseError
import com.zenvavo.app.ui.login.LoginIntroActivity
import app.device.ToastUtils
import cache.AppCacheManager
import kotlinx.coroutines.launch
import logging.AppLogger
import result.ApiResult
import result.HttpFailure
import scope.AppCoroutineScope
import tracking.ActivityTracker
import java.net.HttpURLConnection

object SessionManager {
    private val blockedTokens = mutableSetOf<String>()
    private val lock = Any()

    fun handleError(error: ApiResult, policy: HttpErrorHandlingPolicy?) {
        AppLogger.instance.logInfo("handleError() called, error = $error, policy = $policy")
        // A null policy means no handling at all; HttpFailure results are ignored as well.
        if (policy == null) return

        when (error) {
            is HttpFailure -> return
            is HttpResponseError -> {
                if (error.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    handle401Error(error.accessToken)
                } else if (error.code == null || !policy.excludeErrorCodeList.contains(error.code)) {
                    ToastUtils.show(error.error)
                }
            }
            else -> Unit
        }
    }

    fun handle401Error(requestedAccessToken: String?) {
        AppLogger.instance.logInfo("handle401Error() called")
        // Without a token there is nothing to deduplicate against, so no logout happens.
        if (requestedAccessToken.isNullOrEmpty()) return
        synchronized(lock) {
            AppLogger.instance.logInfo("handle401Error() called, 111")
            // each token triggers the logout only once
            if (blockedTokens.contains(requestedAccessToken)) {
                AppLogger.instance.logInfo("handle401Error() called, 222")
                return
            }
            AppLogger.instance.logInfo("handle401Error() called, 333")
            blockedTokens.add(requestedAccessToken)
        }

        // logout is called outside the lock; the set is never cleared here, so a given token logs
        // out at most once.
        logout()
        AppLogger.instance.logInfo("handle401Error logout() called")
    }

    fun logout() {
        // Local account clear, then navigation; without a current activity no screen change
        // happens.
        AppCoroutineScope.scope().launch {
            AppCacheManager.clearAccountData()
            ActivityTracker.instance.currentActivity()?.let { activity ->
                LoginIntroActivity.start(activity)
                activity.finishAffinity()
            }
        }
    }
}
