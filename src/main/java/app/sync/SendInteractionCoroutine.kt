/*
 * Submits an interaction of the given type through HealthApi, but only when an access token is
 * stored.
 */
package app.sync

import app.prefs.UserPreferencesStore
import com.zenvavo.app.bean.InteractionData
import health.HealthApi

class SendInteractionCoroutine(private val type: Int) {
    // Sends only when a user is logged in.
    suspend fun send() {
        // Null preferences or a null token both collapse to an empty string, which skips the
        // submission.
        val token = UserPreferencesStore.preferences.value?.accessToken ?: ""
        if (token.isNotEmpty()) {
            val interactionData = InteractionData(0, type)
            HealthApi.submitInteraction(interactionData)
        }
    }
}
