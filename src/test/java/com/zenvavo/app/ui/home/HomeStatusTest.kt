/*
 * Runs HomeActivity on Robolectric against the stubbed SDK classes and the test server's user
 * records. Each test first logs in a user and then seeds data in one of two places: the static
 * sample and device lists that the stubs read, or the user's server-side sample map. It then
 * launches Home into the shared controller field and waits until the screen or the server shows
 * the outcome. Screens that Home starts for a result are played through answer, which hands their
 * result back to Home, so the first-run chain moves one step at a time. Setup and teardown both
 * clear devices, so a bonded watch never carries over into the next test.
 */
package com.zenvavo.app.ui.home

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.icu.util.Calendar
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.widget.TextView
import com.huawei.hms.hihealth.DataController
import com.huawei.hms.hihealth.data.DataType
import com.huawei.hms.hihealth.data.HealthDataTypes
import com.huawei.wearengine.device.Device
import com.huawei.wearengine.device.DeviceClient
import com.zenvavo.app.R
import com.zenvavo.app.bean.HealthDataUploadType
import com.zenvavo.app.bean.HealthSleepState
import com.zenvavo.app.bean.SleepHealthDataUploadItem
import com.zenvavo.app.bean.TwelveMeridiansTime
import com.zenvavo.app.bean.UserCharacter
import com.zenvavo.app.ui.auth.HealthAuthWebActivity
import com.zenvavo.app.ui.interact.InteractActivity
import com.zenvavo.app.ui.interact.InteractBottomSheet
import com.zenvavo.app.ui.login.BindActivity
import com.zenvavo.app.ui.vip.VipCenterActivity
import com.zenvavo.app.ui.web.WebViewActivity
import com.zenvavo.app.view.widget.HealthMetricCardTitleView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.ApiServer
import server.advance
import server.boundPartner
import server.clearDevices
import server.launchHome
import server.loggedInUser
import server.minutesAgo
import server.sample
import server.todayStart
import server.uploadSleep
import server.waitUntil

/** Home's shell, first-run setup, the health-data upload and the Status tab, against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class HomeStatusTest {
    /**
     * Holds the Home launched by the current test. It stays null until a test launches Home, and
     * tearDown walks it through pause, stop and destroy only when it was set.
     */
    private var home: ActivityController<HomeActivity>? = null
    /**
     * Reading this before a test has launched Home throws through the !!.
     */
    private val activity get() = home!!.get()

    @Before
    fun setUp() = clearDevices()

    @After
    fun tearDown() {
        // The ?. chain skips the lifecycle steps for a test that never launched Home.
        home?.pause()?.stop()?.destroy()
        clearDevices()
    }

    /**
     * Finds the Status page by the tag Home adds it under. The cast throws if the tag finds
     * another fragment or none.
     */
    private fun status() = activity.supportFragmentManager.findFragmentByTag("StatusFragment") as StatusFragment

    /**
     * Reads the value text of a metric card title, which is the string the card tests compare,
     * such as 72 次/分.
     */
    private fun HealthMetricCardTitleView.value() = findViewById<TextView>(R.id.viewHealthMetricCardTitleValueTV).text.toString()

    /** Robolectric draws nothing by itself: draws the view for a second of frames, so its animation runs to the end. */
    private fun View.drawFrames() {
        // Bitmap.createBitmap rejects a zero width or height, so a view that has not been laid out
        // still gets a 1x1 canvas.
        val canvas = Canvas(Bitmap.createBitmap(maxOf(width, 1), maxOf(height, 1), Bitmap.Config.ARGB_8888))
        // Sixty draws spaced 16 ms apart come to about 0.96 s of wall time, with advance(0) after
        // each draw.
        repeat(60) {
            draw(canvas)
            advance(0)
            Thread.sleep(16)
        }
    }

    /**
     * Takes the next for-result launch off Robolectric's queue rather than peeking at it.
     * Successive calls therefore see successive launches in order.
     */
    private fun nextStarted() = shadowOf(activity).nextStartedActivityForResult.intent

    /** Runs the screen Home started for a result with [act], then hands its result back to Home. */
    private fun <T : Activity> answer(screen: Class<T>, act: (T) -> Unit) {
        // Pops the launch, so a later peek or pop sees the launch that came after this one.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(screen.name, started.intent.component!!.className)
        // Builds the target screen with Home's own intent, so it sees the same extras Home sent.
        val guide = Robolectric.buildActivity(screen, started.intent).setup().get()
        act(guide)
        // The act must end with the screen finishing, or this wait never succeeds.
        waitUntil { guide.isFinishing }
        // receiveResult matches the started intent and delivers the screen's code and data to
        // Home, so Home handles them as a real result.
        shadowOf(activity).receiveResult(started.intent, shadowOf(guide).resultCode, shadowOf(guide).resultIntent)
    }

    @Test
    fun theTabsSwitchAndTheFloatingButtonOpensInteract() = runBlocking {
        loggedInUser()
        home = launchHome()
        val tabs = activity.binding.homeTabView
        // Taps quicker than the fragment transactions run.
        tabs.analysisView.performClick()
        tabs.statusView.performClick()
        // Clicks each tab in turn and lets the queued transactions run after every click. It then
        // checks both the tab's selection and its fragment's visibility, using the tag as the
        // assertion message.
        for ((view, tag) in listOf(tabs.analysisView to "AnalysisFragment", tabs.pkView to "PKFragment", tabs.statusView to "StatusFragment")) {
            view.performClick()
            advance(0)
            assertTrue(tag, view.isSelected && activity.supportFragmentManager.findFragmentByTag(tag)!!.isVisible)
        }
        // The quick taps above must not leave a second Status page behind.
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is StatusFragment })
        // Recreated on another tab, Home opens Status again over the restored pages, none beside it.
        tabs.pkView.performClick()
        advance(0)
        home!!.recreate()
        advance(0)
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is StatusFragment })
        // After recreation only Status is visible in the content container, even though PK was the
        // selected tab.
        assertEquals(listOf("StatusFragment"), activity.supportFragmentManager.fragments.filter { it.isVisible && it.id == R.id.homeContentContainer }.map { it.tag })

        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // The floating button is taken to be the last child added to the content view.
        val float = content.getChildAt(content.childCount - 1)
        // A down and an up at the same point, 10 px in, make a tap through the touch path rather
        // than through performClick.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            float.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10f, 10f, 0))
        }
        val interact = nextStarted()
        assertEquals(InteractActivity::class.java.name, interact.component!!.className)
        // Home marks this launch with fromScene 1; getIntExtra returns 0 when the extra is
        // missing.
        assertEquals(1, interact.getIntExtra("fromScene", 0))
    }

    @Test
    fun theUploadRunsAtMostOnceIn600Seconds() = runBlocking {
        val user = loggedInUser()
        // Counts the heart-rate entries the server holds for the user. Its keys are (type, time)
        // pairs, so each uploaded sample time counts once.
        fun uploads() = user.samples.keys.count { it.first == HealthDataUploadType.HEARTRATE.type }
        val now = System.currentTimeMillis() / 1000
        // A heart-rate sample 30 minutes old is already in the stubbed store when Home starts, so
        // the first upload carries it.
        DataController.SAMPLES += sample(DataType.DT_INSTANTANEOUS_HEART_RATE, now - 1800, value = 72.0)
        home = launchHome()
        waitUntil { uploads() == 1 }

        DataController.SAMPLES += sample(DataType.DT_INSTANTANEOUS_HEART_RATE, now - 600, value = 80.0)
        // A minute later a new sample exists, but the throttle still holds the count at one.
        advance(60)
        assertEquals(1, uploads())
        // The last upload is 600 s back.
        HomeActivity::class.java.getDeclaredField("lastUploadTime").apply { isAccessible = true }.let { it.setLong(activity, it.getLong(activity) - 600) }
        // The upload that is now due must bring the count to two.
        advance(5) { uploads() == 2 }
        assertEquals(2, uploads())
    }

    @Test
    fun firstRunSetupChoosesTheCharacterLinksHealthKitThenAsksForNotifications() = runBlocking {
        // With no persona and no health link, Home starts the setup chain. Notifications are
        // switched off so that the chain's last step, the notification guide, is reached too.
        val user = loggedInUser(persona = null, linkHealth = false)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        home = launchHome()
        advance(1)

        // Step one is the character screen, and the dog becomes the user's persona on the server.
        answer(CharacterChooseActivity::class.java) {
            it.binding.characterChooseDogIV.performClick()
            it.binding.characterChooseConfirmTV.performClick()
        }
        assertEquals(UserCharacter.DOG.id, user.persona)
        // Peeks instead of popping, so the next answer still finds the health guide's launch.
        advance(1) { shadowOf(activity).peekNextStartedActivityForResult() != null }

        // Confirming the guide makes Home open the web authorisation page, checked just below.
        answer(HealthAuthGuideActivity::class.java) { it.binding.healthAuthGuideConfirmBtn.performClick() }
        val web = nextStarted()
        assertEquals(HealthAuthWebActivity::class.java.name, web.component!!.className)
        // The Huawei login page redirects to the callback with the code.
        val webView = Robolectric.buildActivity(HealthAuthWebActivity::class.java, web).setup().get().binding.healthAuthWebView
        // The callback carries a code and a state parameter, and the page's WebViewClient has to
        // pick the code out of this redirect.
        val callback = Uri.parse("https://h5hosting.dbankcdn.com/cch5/healthkit/oauth-h5/oauth-callback.html?code=abc&state=s")
        // Calls the client's override hook directly with a main-frame GET redirect, as the WebView
        // would when the login page redirects.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
            override fun getUrl() = callback
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        // Two things must both hold: the server has stored the scope granted for the code, and
        // Home has started its next screen.
        waitUntil { user.healthScope != null && shadowOf(activity).peekNextStartedActivityForResult() != null }
        assertEquals(ApiServer.HEALTH_SCOPE, user.healthScope)

        // Passes no action, so the stubbed authorisation screen has to finish on its own for
        // answer to return.
        answer(com.huawei.hms.hihealth.HealthKitAuthActivity::class.java) {}
        advance(0) { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // This is the last guide, and its confirm leads Home to the runtime notification
        // permission request.
        answer(NotificationPermissionGuideActivity::class.java) { it.binding.notificationPermissionGuideConfirmBtn.performClick() }
        advance(1)
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).lastRequestedPermission?.requestedPermissions?.single())
    }

    @Test
    fun healthKitSamplesReachTheServerAndComeBackInTheStatusCards() = runBlocking {
        val user = loggedInUser()
        // HRV comes from the watch's cloud, not from the phone: the server holds it.
        user.samples[HealthDataUploadType.HRV.type to minutesAgo(40)] = 45.0
        // Kept so the assertion can check that the resting rate is stored under its own sample
        // time.
        val resting = minutesAgo(50)
        // Steps and calories run from a minute after the day's start to 20 minutes ago. Exercise
        // covers 1800 s of today.
        DataController.SAMPLES += listOf(
            sample(DataType.DT_INSTANTANEOUS_HEART_RATE, minutesAgo(30), value = 72.0),
            sample(DataType.DT_INSTANTANEOUS_RESTING_HEART_RATE, resting, value = 55.0),
            sample(DataType.DT_CONTINUOUS_EXERCISE_INTENSITY_V2, todayStart() + 60, todayStart() + 1860, value = 2),
            sample(HealthDataTypes.DT_INSTANTANEOUS_SPO2, minutesAgo(30), value = 97.0),
            sample(DataType.DT_CONTINUOUS_STEPS_DELTA, todayStart() + 60, minutesAgo(20), value = 4000),
            sample(DataType.DT_CONTINUOUS_CALORIES_BURNT, todayStart() + 60, minutesAgo(20), value = 250.0),
        )

        home = launchHome()
        val cards = status().binding
        // The heart-rate card shows - 次/分 until data arrives, so any other text means the round
        // trip has finished.
        waitUntil { cards.heartRateCardTitleView.value() != "- 次/分" }

        // Steps are stored under the day's start, not under the sample's own start a minute later.
        assertEquals(4000.0, user.samples[HealthDataUploadType.STEPS.type to todayStart()])
        assertEquals(55.0, user.samples[HealthDataUploadType.RESTING_HEARTRATE.type to resting])
        // Exercise becomes minutes: (todayStart + 1860) - (todayStart + 60) is 1800 s, stored as
        // 30.0.
        assertEquals(30.0, user.samples[HealthDataUploadType.EXERCISE.type to todayStart()])
        assertEquals("72 次/分", cards.heartRateCardTitleView.value())
        // Only the leading number of these card texts is checked.
        assertTrue(cards.spo2CardTitleView.value().startsWith("97"))
        assertTrue(cards.hrvCardTitleView.value().startsWith("45"))
        assertTrue(cards.dailyActivityCardView.findViewById<TextView>(R.id.viewDailyActivityCardStepsValueTV).text.startsWith("4000"))
        assertTrue(cards.dailyActivityCardView.findViewById<TextView>(R.id.viewDailyActivityCardActivityValueTV).text.startsWith("250"))
    }

    @Test
    fun theSwitchShowsThePartnersStatusAndBack() = runBlocking {
        val me = loggedInUser()
        val partner = boundPartner()
        // Each side holds one heart rate at the same time, 72 for me and 95 for the partner. The
        // card's value therefore tells whose data is on screen.
        me.samples[HealthDataUploadType.HEARTRATE.type to minutesAgo(30)] = 72.0
        partner.samples[HealthDataUploadType.HEARTRATE.type to minutesAgo(30)] = 95.0
        home = launchHome()
        val cards = status().binding
        waitUntil { cards.heartRateCardTitleView.value() == "72 次/分" }

        cards.hrvStatusSwitchView.performClick()
        // The switch animates a MotionLayout that Robolectric never draws on its own, so frames
        // are drawn by hand before the wait.
        cards.hrvStatusMotionLayout.drawFrames()
        waitUntil { cards.heartRateCardTitleView.value() == "95 次/分" }
        assertEquals("95 次/分", cards.heartRateCardTitleView.value())

        // A second click goes back to the user's own value.
        cards.hrvStatusSwitchView.performClick()
        cards.hrvStatusMotionLayout.drawFrames()
        waitUntil { cards.heartRateCardTitleView.value() == "72 次/分" }
        assertEquals("72 次/分", cards.heartRateCardTitleView.value())
    }

    @Test
    fun theCardsOpenTheirAnalysisPagesAndALongPressOffersTheValueToThePartner() = runBlocking {
        val me = loggedInUser()
        me.samples[HealthDataUploadType.HEARTRATE.type to minutesAgo(30)] = 72.0
        // Adds a core-sleep span from an hour before today's start to 6.5 h after it. That is 3600
        // + 23400 = 27000 s, or 7.5 h, which the long-press checks below expect as 7时30分 and 7.5.
        uploadSleep(SleepHealthDataUploadItem(HealthSleepState.AsleepCore.ordinal, todayStart() - 3600, todayStart() + 6 * 3600 + 1800))
        home = launchHome()
        val cards = status().binding
        waitUntil { cards.heartRateCardTitleView.value() == "72 次/分" }

        // Each card opens the Analysis tab on its own pager page: sleep 2, activity 1, heart rate
        // 0. The test then returns to Status before the next card.
        for ((card, child) in listOf(cards.sleepCardView to 2, cards.dailyActivityCardView to 1, cards.heartRateCardView to 0)) {
            card.performClick()
            advance(0)
            val analysis = activity.supportFragmentManager.findFragmentByTag("AnalysisFragment") as AnalysisFragment
            assertTrue(analysis.isVisible)
            assertEquals(child, analysis.binding.analysisFragmentViewPager.currentItem)
            activity.binding.homeTabView.statusView.performClick()
            advance(0)
        }

        // A long press opens the interaction sheet with the card's value, written without a space.
        cards.heartRateCardView.performLongClick()
        advance(0)
        val sheet = activity.supportFragmentManager.findFragmentByTag("InteractBottomSheet") as InteractBottomSheet
        assertEquals("72次/分", sheet.desc)
        // The first sheet is dismissed so that, once the looper runs, the tag finds only the sleep
        // sheet.
        sheet.dismiss()
        cards.sleepCardView.performLongClick()
        advance(0)
        val sleep = activity.supportFragmentManager.findFragmentByTag("InteractBottomSheet") as InteractBottomSheet
        assertEquals("7时30分", sleep.desc)
        assertEquals("7.5", sleep.interactionData!!.action!!.value)
    }

    @Test
    fun theStatusLinksOpenTheirPagesAndTheSlotIsTheHours() = runBlocking {
        loggedInUser()
        // The measure button's enabling, which the test waits for, depends on this bonded watch in
        // the stubbed device client's list.
        DeviceClient.BONDED_DEVICES += Device("watch", "w1", true)
        home = launchHome()
        val page = status().binding
        waitUntil { page.hrvMeasureButton.isEnabled }

        // The app reads android.icu's calendar, which runs on Robolectric's clock.
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // Slots start on odd hours. An odd hour is its own start and an even one belongs to the
        // hour before: 14 gives 13, and 0 wraps to 23 through (0 + 23) % 24.
        val slot = TwelveMeridiansTime.entries.single { it.startHour == if (hour % 2 == 1) hour else (hour + 23) % 24 }
        assertEquals(slot.title, page.twelveMeridiansTimeView.findViewById<TextView>(R.id.viewTwelveMeridiansTimeTitleTV).text)
        page.hrvIntroduceTV.performClick()
        // Each click is checked against the next launch, popped in order.
        assertEquals(WebViewActivity::class.java.name, nextStarted().component!!.className)
        page.bindContainer.performClick()
        // From this page, binding opens with fromScene 2 and the VIP centre with fromScene 1.
        assertEquals(2, nextStarted().also { assertEquals(BindActivity::class.java.name, it.component!!.className) }.getIntExtra("fromScene", 0))
        page.vipCenterBannerIV.performClick()
        assertEquals(1, nextStarted().also { assertEquals(VipCenterActivity::class.java.name, it.component!!.className) }.getIntExtra("fromScene", 0))
        // With the watch bonded, the measure button opens the HRV measure sheet instead of a new
        // screen.
        page.hrvMeasureButton.performClick()
        advance(0)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("HrvMeasureBottomSheet"))
    }
}
