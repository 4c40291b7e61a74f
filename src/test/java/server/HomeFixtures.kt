package server

import android.content.Intent
import android.os.Looper
import app.health.AccountApi
import app.health.HealthDataRepository
import app.prefs.UserPreferencesStore
import com.huawei.hms.hihealth.DataController
import com.huawei.hms.hihealth.data.DataType
import com.huawei.hms.hihealth.data.Field
import com.huawei.hms.hihealth.data.SamplePoint
import com.huawei.wearengine.auth.AuthClient
import com.huawei.wearengine.device.DeviceClient
import com.zenvavo.app.bean.UserCharacter
import com.zenvavo.app.ui.home.HomeActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.time.LocalDate
import java.util.concurrent.TimeUnit

/** Empties the Health Kit and Wear Engine stand-ins' stores. */
fun clearDevices() {
    DataController.SAMPLES.clear()
    DeviceClient.BONDED_DEVICES.clear()
    AuthClient.GRANTED.clear()
}

/**
 * A new user, logged in as the app stores it, with [persona] chosen and Health Kit linked on the server when
 * [linkHealth]: the state the first-run setup leaves. Returns the server's user.
 */
suspend fun loggedInUser(persona: UserCharacter? = UserCharacter.CAT, linkHealth: Boolean = true): User {
    useToken(register())
    if (persona != null) AccountApi.updateUserInfo(character = persona).getOrThrow()
    if (linkHealth) HealthDataRepository.authorize("code").getOrThrow()
    val info = AccountApi.fetchUserInfo().getOrThrow().userInfo
    UserPreferencesStore.updateMeUserInfo(info)
    idleUntil { UserPreferencesStore.preferences.value?.meUserInfo?.id == info.id }
    return testServer.users.getValue(info.id)
}

/** Binds the logged-in user to a new partner (persona DOG) and stores both as the app does; the partner. */
suspend fun boundPartner(): User {
    val partnerToken = register()
    val partnerCode = AccountApi.fetchUserInfo(partnerToken).getOrThrow().pairCode!!
    AccountApi.bindPartner(partnerCode).getOrThrow()
    val partner = testServer.users.values.single { it.pairCode == partnerCode }.apply { persona = UserCharacter.DOG.id }
    val bound = AccountApi.fetchBoundUserInfo().getOrThrow()
    UserPreferencesStore.updateUserInfos(bound.userInfo!!.userInfo, bound.partnerUserInfo!!.userInfo)
    idleUntil { UserPreferencesStore.preferences.value?.partnerUserInfo?.id == partner.id }
    return partner
}

/** HomeActivity started as the app starts it, created, started and resumed. */
fun launchHome(fromScene: Int = 4): ActivityController<HomeActivity> =
    Robolectric.buildActivity(HomeActivity::class.java, Intent().putExtra("fromScene", fromScene)).setup()

/** Runs the main looper until [condition] holds (at most 30 s: the app's calls cross threads and a busy machine). */
fun waitUntil(condition: () -> Boolean) = idleUntil(30_000, condition)

/** Lets the main looper's clock run on by [seconds] (coroutine delays), then waits for [condition]. */
fun advance(seconds: Long, condition: () -> Boolean = { true }) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    waitUntil(condition)
}

/** A point of the Health Kit store between [from] and [to] (epoch seconds). */
fun sample(type: DataType, from: Long, to: Long = from, field: Field = type.fields[0], value: Number): SamplePoint =
    SamplePoint(type, from, to, TimeUnit.SECONDS).let {
        if (value is Int) it.setFieldValue(field, value) else it.setFieldValue(field, value.toDouble())
    }

/** The start of today (epoch seconds), local time. */
fun todayStart(): Long = LocalDate.now().start()

/** [minutes] ago, but not before today's first minute nor after now (epoch seconds). */
fun minutesAgo(minutes: Long): Long =
    (System.currentTimeMillis() / 1000).let { now -> minOf(now, maxOf(todayStart() + 60, now - minutes * 60)) }
