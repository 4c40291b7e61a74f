package server

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The last SMS code the server sent to this phone. */
fun smsCode(phone: String) = testServer.log.last { phone in it }.takeLast(6)

/** Waits (the app's clock running, at most 5 s) for the app to start a screen and takes its intent. */
fun startedIntent(): Intent? {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    idleUntil { advance(50); app.peekNextStartedActivity() != null }
    return app.nextStartedActivity
}

/** The class name of the screen the app started next, or null. */
fun startedScreen(): String? = startedIntent()?.component?.className

/** Opens the screen the app started next, as the system would. */
fun openStarted(): Activity {
    val intent = startedIntent()!!
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** Lets the app's clock run on by this much (delays, countdowns). */
fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** The server's account behind an access token. */
suspend fun userOf(token: String): User = testServer.users.getValue(app.health.AccountApi.fetchUserInfo(token).getOrThrow().id!!)

/** Taps a view as a user would (it must be shown and enabled), then runs the main looper. */
fun tap(view: android.view.View) {
    shadowOf(view).checkedPerformClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Runs the main looper for a moment (0.3 s), for work the app does off it. */
fun settle() {
    val end = System.currentTimeMillis() + 300
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** No login stored; the server runs, so the app's first call reaches it. */
suspend fun signedOut() = useToken(testServer.url.let { "" })

/** A new account logged in as the app stores a login (token and own user info); its token. */
suspend fun signIn(): String {
    val token = register()
    useToken(token)
    app.prefs.UserPreferencesStore.updateMeUserInfo(app.health.AccountApi.fetchUserInfo().getOrThrow().userInfo)
    idleUntil { app.prefs.UserPreferencesStore.preferences.value?.meUserInfo?.id != 0 }
    return token
}

/** The holder of this token binds to a pair code from their own phone. */
fun bindFromOtherPhone(token: String, pairCode: String) {
    val http = java.net.URL(testServer.url + "user/bind").openConnection() as java.net.HttpURLConnection
    http.requestMethod = "POST"
    http.doOutput = true
    http.setRequestProperty("access_token", token)
    http.setRequestProperty("Content-Type", "application/json")
    http.outputStream.use { it.write("{\"pair_code\":\"$pairCode\"}".toByteArray()) }
    check(http.responseCode == 200)
}
