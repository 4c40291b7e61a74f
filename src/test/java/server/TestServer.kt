package server

import android.app.Activity
import android.os.Looper
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.health.AccountApi
import app.prefs.UserPreferencesStore
import app.rongcloud.RongCloudManager
import com.zenvavo.app.bean.UserPreferences
import com.zenvavo.app.bean.VerifyCodeRequest
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicBoolean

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

/**
 * Stores the login as the app does, so the app's calls carry this token; the last account leaves RongCloud first, as the
 * app's logout does (the connection of an earlier test stays in RongCloudManager).
 */
suspend fun useToken(token: String) {
    unstickPreferences()
    RongCloudManager.logout()
    UserPreferencesStore.setPreferences(UserPreferences.newBuilder().setAccessToken(token).build() as UserPreferences)
    idleUntil { UserPreferencesStore.accessToken == token }
    check(UserPreferencesStore.accessToken == token)
}

/**
 * Robolectric empties the main looper's queue when a test ends and keeps the app's singletons from test to test.
 * A post of the store's LiveData dropped there leaves it with a pending value, and it never posts again: the
 * executor below posts it again. Screens of earlier tests were never destroyed: their observers of the store go.
 */
private fun unstickPreferences() {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(Looper.getMainLooper()).idle()
    StorePoster.postDroppedAgain()
    (liveDataField("mObservers").get(UserPreferencesStore.preferences) as Iterable<Map.Entry<Observer<*>, Any>>).map { it.key to it.value }
        .filter { (_, wrapper) ->
            when (val owner = wrapper.javaClass.declaredFields.find { it.name == "mOwner" }?.apply { isAccessible = true }?.get(wrapper)) {
                is Activity -> owner.application !== app
                is Fragment -> owner.activity?.application !== app
                else -> false
            }
        }
        .forEach { (observer, _) -> @Suppress("UNCHECKED_CAST") UserPreferencesStore.preferences.removeObserver(observer as Observer<UserPreferences>) }
}

private fun liveDataField(name: String) = LiveData::class.java.getDeclaredField(name).apply { isAccessible = true }

/** Hands LiveData's posts to the main looper as Android's executor does, keeping track of the store's post until it runs. */
private object StorePoster : TaskExecutor() {
    private val default = DefaultTaskExecutor()
    private val storePost = liveDataField("mPostValueRunnable").get(UserPreferencesStore.preferences) as Runnable
    private val waiting = AtomicBoolean()

    init {
        // A post dropped before this executor was set can't be posted again: that pending value goes.
        ArchTaskExecutor.getInstance().setDelegate(this)
        liveDataField("mPendingData").set(UserPreferencesStore.preferences, liveDataField("NOT_SET").get(null))
    }

    override fun executeOnDiskIO(runnable: Runnable) = default.executeOnDiskIO(runnable)

    override fun isMainThread() = default.isMainThread

    override fun postToMainThread(runnable: Runnable) {
        if (runnable !== storePost) return default.postToMainThread(runnable)
        waiting.set(true)
        default.postToMainThread { if (waiting.getAndSet(false)) runnable.run() }
    }

    /** Posts the store's value again if its post never ran; whichever post runs first delivers it. */
    fun postDroppedAgain() {
        if (waiting.get()) postToMainThread(storePost)
    }
}

/** Runs the main looper until the condition holds (at most [millis]: room for a slow machine). */
fun idleUntil(millis: Long = 20_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
