package pushtoken

import app.health.AccountApi
import kotlinx.coroutines.launch
import scope.AppCoroutineScope

/**
 * Sends a new push token to the server (HWPushService.onNewToken, platform 2).
 */
object PushTokenReporter {
    fun report(token: String, platform: Int) {
        AppCoroutineScope.scope().launch { AccountApi.uploadPushToken(token, platform) }
    }
}
