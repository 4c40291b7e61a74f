package server

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.health.AccountApi
import app.prefs.UserPreferencesStore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO

/** The last SMS code the server sent to this phone. */
fun smsCode(phone: String) = testServer.log.last { phone in it }.takeLast(6)

/** Waits (the app's clock running, at most 5 s) for the app to start a screen and takes its intent. */
fun startedIntent(): Intent? {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    idleUntil { advanceMillis(50); app.peekNextStartedActivity() != null }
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
fun advanceMillis(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** The server's account behind an access token. */
suspend fun userOf(token: String): User = testServer.users.getValue(AccountApi.fetchUserInfo(token).getOrThrow().id!!)

/** Taps a view as a user would (it must be shown and enabled), then runs the main looper. */
fun tap(view: View) {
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
suspend fun signedOut() {
    testServer
    useToken("")
}

/** A new account logged in as the app stores a login (token and own user info); its token. */
suspend fun signIn(): String {
    val token = register()
    useToken(token)
    UserPreferencesStore.updateMeUserInfo(AccountApi.fetchUserInfo().getOrThrow().userInfo)
    idleUntil { UserPreferencesStore.preferences.value?.meUserInfo?.id != 0 }
    return token
}

/** The holder of this token binds to a pair code from their own phone. */
fun bindFromOtherPhone(token: String, pairCode: String) {
    val http = URL(testServer.url + "user/bind").openConnection() as HttpURLConnection
    http.requestMethod = "POST"
    http.doOutput = true
    http.setRequestProperty("access_token", token)
    http.setRequestProperty("Content-Type", "application/json")
    http.outputStream.use { it.write("{\"pair_code\":\"$pairCode\"}".toByteArray()) }
    check(http.responseCode == 200)
}

/** The dialog or sheet a screen shows under this tag, once it is there. */
inline fun <reified T : Fragment> FragmentActivity.shown(tag: String): T {
    idleUntil { supportFragmentManager.findFragmentByTag(tag) != null }
    return supportFragmentManager.findFragmentByTag(tag) as T
}

/** Answers the screen this one started for a result, as that screen (a picker, the camera) would. */
fun Activity.answer(data: Intent?, resultCode: Int = Activity.RESULT_OK) {
    val started = shadowOf(this).nextStartedActivityForResult
    shadowOf(this).receiveResult(started.intent, resultCode, data)
    shadowOf(Looper.getMainLooper()).idle()
}

/** Runs the app's own screen this one started for a result and hands its result back. */
fun Activity.runStartedForResult() {
    val started = shadowOf(this).nextStartedActivityForResult
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(started.intent.component!!.className) as Class<Activity>
    val screen = shadowOf(Robolectric.buildActivity(type, started.intent).setup().get())
    shadowOf(this).receiveResult(started.intent, screen.resultCode, screen.resultIntent)
    shadowOf(Looper.getMainLooper()).idle()
}

/** A photo as a gallery hands it over (a 40 x 30 PNG file). */
fun photo(): Uri {
    val file = File.createTempFile("photo", ".png")
    ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file)
    return Uri.fromFile(file)
}

/** Two accounts bound on the server, the first logged in with both stored as the app keeps them; (me, partner). */
suspend fun signInPaired(): Pair<User, User> {
    val partner = userOf(register())
    val me = userOf(signIn())
    AccountApi.bindPartner(partner.pairCode).getOrThrow()
    val bound = AccountApi.fetchBoundUserInfo().getOrThrow()
    UserPreferencesStore.updateUserInfos(bound.userInfo!!.userInfo, bound.partnerUserInfo!!.userInfo)
    idleUntil { UserPreferencesStore.preferences.value?.partnerUserInfo?.id == partner.id }
    return me to partner
}
