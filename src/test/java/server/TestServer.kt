package server

import android.os.Looper
import androidx.lifecycle.LiveData
import app.health.AccountApi
import app.prefs.UserPreferencesStore
import com.zenvavo.app.bean.UserPreferences
import com.zenvavo.app.bean.VerifyCodeRequest
import org.robolectric.Shadows.shadowOf

/** One server for the whole run: the app builds its Retrofit once, on its first call, from zenvavo.api.url. */
val testServer: ApiServer by lazy { ApiServer.start().also { System.setProperty("zenvavo.api.url", it.url) } }

private var phones = 0

/** A new account, signed up through the app's calls with the SMS code from the server's log; its access token. */
suspend fun register(phone: String = "139%08d".format(++phones)): String {
    AccountApi.sendVerifyCode(VerifyCodeRequest.newLoginInstance(phone.also { testServer })).getOrThrow()
    val code = testServer.log.last { phone in it }.takeLast(6)
    AccountApi.login(phone, code).getOrThrow()
    return AccountApi.register(phone, code).getOrThrow().accessToken
}

/** Stores the login as the app does, so the app's calls carry this token. */
suspend fun useToken(token: String) {
    unstickPreferences()
    UserPreferencesStore.setPreferences(UserPreferences.newBuilder().setAccessToken(token).build() as UserPreferences)
    idleUntil { UserPreferencesStore.accessToken == token }
    check(UserPreferencesStore.accessToken == token)
}

/**
 * Robolectric empties the main looper's queue when a test ends; a LiveData post dropped there leaves
 * the store's LiveData with a pending value, and it never posts again. Deliver what is queued, then clear that.
 */
private fun unstickPreferences() {
    shadowOf(Looper.getMainLooper()).idle()
    fun field(name: String) = LiveData::class.java.getDeclaredField(name).apply { isAccessible = true }
    field("mPendingData").set(UserPreferencesStore.preferences, field("NOT_SET").get(null))
}

/** Runs the main looper until the condition holds (at most [millis]: room for a slow machine). */
fun idleUntil(millis: Long = 20_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
