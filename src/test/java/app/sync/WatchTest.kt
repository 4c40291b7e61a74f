/*
 * Drives the phone side of the watch link through the Wear Engine stubs. A Device is added to
 * DeviceClient.BONDED_DEVICES, Home or InteractionSwitchViewModel talks to it, and the test reads
 * what the device received or pushes messages back with sendToPhone. Messages are JSON with a
 * dataType field: state messages carry both partners' health values, and dataType 2 carries an
 * interaction action. Each test starts and ends with clearDevices, and tearDown also destroys any
 * Home it launched, so no activity or device carries over. Checks wait through waitUntil because
 * the app answers asynchronously.
 */
package app.sync

import android.graphics.Bitmap
import android.graphics.Color
import app.health.AccountApi
import app.prefs.UserPreferencesStore
import com.huawei.wearengine.auth.AuthClient
import com.huawei.wearengine.auth.Permission
import com.huawei.wearengine.device.Device
import com.huawei.wearengine.device.DeviceClient
import com.huawei.wearengine.p2p.Message
import com.zenvavo.app.bean.HealthDataUploadType
import com.zenvavo.app.bean.UserCharacter
import com.zenvavo.app.ui.home.HomeActivity
import com.zenvavo.app.ui.home.StatusFragment
import com.zenvavo.app.ui.setting.viewmodel.InteractionSwitchViewModel
import health.HealthApi
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import server.advance
import server.boundPartner
import server.clearDevices
import server.launchHome
import server.loggedInUser
import server.minutesAgo
import server.testServer
import server.todayStart
import server.waitUntil
import java.io.ByteArrayOutputStream

/** The watch (the Wear Engine stand-in's device) with Home and the settings' interaction choice, against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class WatchTest {
    /**
     * Null until a test launches Home; tearDown takes it through pause, stop and destroy when set.
     */
    private var home: ActivityController<HomeActivity>? = null
    /**
     * The third argument is true here and false for the device the first test expects Home to
     * ignore.
     */
    private val watch = Device("watch", "w1", true)

    @Before
    fun setUp() = clearDevices()

    @After
    fun tearDown() {
        home?.pause()?.stop()?.destroy()
        clearDevices()
    }

    /** The JSON messages the watch received, oldest first. */
    private fun Device.texts() = receivedMessages.filter { it.type == Message.MESSAGE_TYPE_DATA }.map { JSONObject(String(it.data)) }

    /**
     * Wraps the JSON bytes as a message payload and delivers them to the phone as if the watch had
     * sent them.
     */
    private fun Device.send(json: String) = sendToPhone(Message.Builder().setPayload(json.toByteArray()).build())

    @Test
    fun homeRegistersWithTheConnectedWatchAfterAskingForThePermission() = runBlocking {
        loggedInUser()
        val offline = Device("old watch", "w0", false)
        // Both devices are bonded, but only the one created with true should get a receiver.
        DeviceClient.BONDED_DEVICES += listOf(offline, watch)
        home = launchHome()
        waitUntil { watch.receivers.isNotEmpty() }

        assertEquals(1, watch.receivers.size)
        assertTrue(offline.receivers.isEmpty())
        // Home asks for exactly the device-manager permission before registering.
        assertEquals(setOf(Permission.DEVICE_MANAGER), AuthClient.GRANTED)
    }

    @Test
    fun bothPartnersStateAndTheAvatarGoToTheWatchAndLoggedOutTheDefault() = runBlocking {
        val me = loggedInUser()
        val partner = boundPartner()
        // A 200×200 solid red bitmap encoded as PNG bytes, served below as the user's avatar.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        testServer.files["avatar/me.png"] = png.toByteArray()
        AccountApi.updateUserInfo(avatarUrl = testServer.url + "files/avatar/me.png").getOrThrow()
        // The stored profile is refreshed from the server so it carries the new avatar URL.
        UserPreferencesStore.updateMeUserInfo(AccountApi.fetchUserInfo().getOrThrow().userInfo)
        me.samples[HealthDataUploadType.HEARTRATE.type to minutesAgo(30)] = 72.0
        me.samples[HealthDataUploadType.STEPS.type to todayStart()] = 4000.0
        me.samples[HealthDataUploadType.HRV.type to minutesAgo(30)] = 45.0
        partner.samples[HealthDataUploadType.STEPS.type to todayStart()] = 3000.0
        partner.samples[HealthDataUploadType.HRV.type to minutesAgo(30)] = 60.0
        DeviceClient.BONDED_DEVICES += watch
        home = launchHome()
        // Waits for two things: the state message that already holds the partner's 3000 steps, and
        // the avatar file message. They may arrive in either order.
        waitUntil { watch.texts().any { it.optInt("taSteps") == 3000 } && watch.receivedMessages.any { it.file != null } }

        // State messages sent before every value had loaded can come earlier, so the last one
        // holding the partner's steps is checked.
        val state = watch.texts().last { it.optInt("taSteps") == 3000 }
        // The expected values come from the samples seeded above: my heart rate 72, steps 4000 and
        // HRV 45, and the partner's HRV 60.
        assertEquals(listOf(1, true, true, UserCharacter.CAT.id, UserCharacter.DOG.id, 72, 4000, 45, 60),
            listOf("dataType", "isLogin", "isBound", "meCharacter", "taCharacter", "meHeartRate", "meSteps", "meHrv", "taHrv").map { state.get(it) })
        assertEquals("me_avatar.png", watch.receivedMessages.first { it.file != null }.file.name)

        // Clearing preferences drops the token. The wait makes sure the logout is visible before
        // the watch asks again.
        UserPreferencesStore.clearPreferences()
        waitUntil { UserPreferencesStore.accessToken.isEmpty() }
        // A dataType 1 request makes the phone send its current state.
        watch.send("""{"dataType":1}""")
        waitUntil { watch.texts().last().has("isLogin") && !watch.texts().last().getBoolean("isLogin") }
        val loggedOut = watch.texts().last()
        // Logged out, the reply falls back to no login, no partner and zero values.
        assertEquals(listOf(false, false, 0, 0), listOf("isLogin", "isBound", "meSteps", "taHrv").map { loggedOut.get(it) })
    }

    @Test
    fun theInteractionChoiceReachesTheWatch() {
        DeviceClient.BONDED_DEVICES += watch
        // No Home runs here to ask for the permission, so it is granted directly.
        AuthClient.GRANTED += Permission.DEVICE_MANAGER

        InteractionSwitchViewModel().sendInteraction(2)
        waitUntil { watch.texts().isNotEmpty() }

        // The choice goes out as dataType 2 with the action number, and it is the only message the
        // watch gets.
        assertEquals("""{"dataType":2,"action":2}""", watch.texts().single().toString())
    }

    @Test
    fun anInteractionFromTheWatchReachesThePairsHistory() = runBlocking {
        val me = loggedInUser()
        boundPartner()
        DeviceClient.BONDED_DEVICES += watch
        home = launchHome()
        waitUntil { watch.receivers.isNotEmpty() }

        // An interaction with action 3 coming from the watch.
        watch.send("""{"dataType":2,"action":3}""")
        var records = emptyList<com.zenvavo.app.bean.InteractionRecord>()
        // Each poll fetches the pair's interaction history in its own runBlocking and keeps it in
        // records for the assertion below.
        waitUntil { records = runBlocking { HealthApi.fetchInteractions().getOrThrow().records.orEmpty() }; records.isNotEmpty() }

        // Exactly one record, under my user id, with the watch's action 3.
        assertEquals(listOf(me.id to 3), records.map { it.userId to it.actionType })
    }

    @Test
    fun withoutAWatchMeasuringIsOffAndNothingFails() = runBlocking {
        loggedInUser()
        home = launchHome()
        val status = home!!.get().supportFragmentManager.findFragmentByTag("StatusFragment") as StatusFragment
        waitUntil { status.binding.hrvTipTV.text.isNotEmpty() }

        // With nothing bonded, the HRV tip says no smartwatch has been detected yet and the
        // measure button is disabled.
        assertEquals("暂未检测到智能手表", status.binding.hrvTipTV.text.toString())
        assertFalse(status.binding.hrvMeasureButton.isEnabled)
        // Sending an interaction with no watch must not throw; advance(1) lets the send run before
        // the test ends.
        InteractionSwitchViewModel().sendInteraction(1)
        advance(1)
    }
}
