/*
 * Runs Home on its PK tab against the test server, opened with openHome(2) and with partners made
 * by boundPair. Each upload goes under whichever token useToken set last. Every test waits until a
 * known score or count shows, then checks what follows from the uploaded steps and calories: the
 * crowns, the compare rows, the win-rate grid and the interaction sheets. The guide tests also
 * read and write the per-user settings store that records the days on which the PK guide was
 * shown.
 */
package com.zenvavo.app.ui.home

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.datastore.getUserSettingsDataStore
import app.datastore.pkGuideDateKey
import app.health.AccountApi
import app.health.view.toDateNumber
import com.zenvavo.app.R
import com.zenvavo.app.bean.HealthDataUploadItem
import com.zenvavo.app.ui.login.BindActivity
import com.zenvavo.app.view.widget.PKRecordPieView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.boundPair
import server.frames
import server.idleUntil
import server.openHome
import server.register
import server.start
import server.upload
import server.useToken
import java.time.LocalDate
import java.util.Calendar
import java.util.TimeZone

/** The PK tab (home tab 2) against the replacement server, with data both partners uploaded. */
@RunWith(RobolectricTestRunner::class)
class PKTabTest {
    /**
     * Taken once per test instance in the default zone. The month test reads the date again after
     * it changes the zone.
     */
    private val today = LocalDate.now()

    private fun HomeActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Reads a TextView nested inside an included item view, because the compare rows repeat their
     * child ids.
     */
    private fun HomeActivity.text(item: Int, id: Int) = findViewById<View>(item).findViewById<TextView>(id).text.toString()

    private fun HomeActivity.visible(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /**
     * Returns null when no fragment carries the tag, so a test can assert that a sheet is absent.
     */
    private fun HomeActivity.sheet(tag: String) = supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun steps(value: Int, date: LocalDate) = HealthDataUploadItem.newStepsInstance(value, date.start())

    @Test
    fun todaysScoresCrownTheLeaderAndCompareStepsMoveAndStand() = runBlocking {
        // The uploads go under my token first and then the partner's. The token is switched back
        // afterwards so that Home opens as me.
        val (me, partner) = boundPair()
        upload(steps(8000, today), HealthDataUploadItem.newCaloriesBurntInstance(320.0, today.start()))
        useToken(partner)
        upload(steps(4000, today))
        useToken(me)

        val home = openHome(2)
        // The scores 67 and 17 are what these uploads produce, and the wait ends once my side is
        // drawn.
        idleUntil { home.text(R.id.pkFragmentPKScoreMeScoreTV) == "67" }

        assertEquals("17", home.text(R.id.pkFragmentPKScorePartnerScoreTV))
        assertTrue(home.visible(R.id.pkFragmentPKScoreMeWinIV))
        assertTrue(!home.visible(R.id.pkFragmentPKScorePartnerWinIV))
        val step = R.id.pkFragmentStepCompareItemView
        assertEquals("8000" to "4000", home.text(step, R.id.viewPKTodayCompareItemMeValueTV) to home.text(step, R.id.viewPKTodayCompareItemPartnerValueTV))
        val move = R.id.pkFragmentActivityRecordCompareItemView
        // The partner uploaded no calories, so that side shows 0.
        assertEquals("320" to "0", home.text(move, R.id.viewPKTodayCompareItemMeValueTV) to home.text(move, R.id.viewPKTodayCompareItemPartnerValueTV))

        // A long press on the partner's step figure offers that figure in the interaction sheet.
        home.findViewById<View>(step).findViewById<View>(R.id.viewPKTodayCompareItemPartnerInteractIV).performLongClick()
        // Gives the sheet's dialog time to appear before its text is read.
        frames()
        val desc = home.sheet("InteractBottomSheet")!!.dialog!!.findViewById<TextView>(R.id.bottomSheetInteractDescTV)
        assertTrue(desc.text.contains("4000步"))
    }

    @Test
    fun withoutDataOrPartnerItShowsNoDataAndTheBindOverlaysOpenBinding() = runBlocking {
        // A fresh account with no partner and no uploads.
        useToken(register())
        val home = openHome(2)
        idleUntil { home.text(R.id.pkFragmentPKScoreMeScoreTV) == "暂无数据" }

        assertEquals("暂无数据", home.text(R.id.pkFragmentPKScorePartnerScoreTV))
        assertTrue(home.visible(R.id.pkFragmentWinRateBindTipTV))
        // The partner overlay over the compare rows opens binding with fromScene 4.
        home.findViewById<View>(R.id.pkFragmentCompareItemPartnerBindView).performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(BindActivity::class.java.name, started.component!!.className)
        assertEquals(4, started.getIntExtra("fromScene", 0))
    }

    @Test
    fun theMonthCountsWinDaysAndFillsTheRecordGridAndTheWinRateCardOffersThem() = runBlocking {
        // The server counts this month's days before today: on the 1st there is none, so the test runs where the
        // clock shows another date (UTC-12 and UTC+14 are never on the same date).
        val zone = TimeZone.getDefault()
        if (today.dayOfMonth == 1) {
            // Whichever of the two zones is not on the 1st becomes the default.
            TimeZone.setDefault(listOf("GMT-12:00", "GMT+14:00").map(TimeZone::getTimeZone).first { LocalDate.now(it.toZoneId()).dayOfMonth != 1 })
        }
        // The date is read again after the switch, and the old zone is restored even when the test
        // fails.
        try { theMonthCountsWinDays(LocalDate.now()) } finally { TimeZone.setDefault(zone) }
    }

    private suspend fun theMonthCountsWinDays(today: LocalDate) {
        boundPair()
        val yesterday = today.minusDays(1)
        upload(steps(8000, yesterday))

        val home = openHome(2)
        idleUntil { home.text(R.id.pkFragmentWinRateMeWinDayAmountTV) == "1" }

        assertEquals("0", home.text(R.id.pkFragmentWinRatePartnerWinDayAmountTV))
        assertTrue(home.visible(R.id.pkFragmentWinRateMeAvatarRingIV))
        val grid = home.findViewById<RecyclerView>(R.id.pkFragmentWinRateRecordRV)
        // The grid has one cell per day before today: on the 15th that is 14 cells, at positions 0
        // to 13.
        assertEquals(today.dayOfMonth - 1, grid.adapter!!.itemCount)
        // Position dayOfMonth - 2 is the last cell, and it must be yesterday.
        val last = grid.findViewHolderForAdapterPosition(today.dayOfMonth - 2)!!.itemView
        assertEquals(yesterday.dayOfMonth.toString(), last.findViewById<TextView>(R.id.itemPKRecordDateTV).text.toString())
        // The last cell's pie values are pinned at 33 and 0.
        assertEquals(33 to 0, last.findViewById<PKRecordPieView>(R.id.itemPKRecordPieView).run { firstValue to secondValue })

        // A long press on the bottom win-rate area offers my count of winning days.
        home.findViewById<View>(R.id.pkFragmentBottomContainer).performLongClick()
        frames()
        val desc = home.sheet("InteractBottomSheet")!!.dialog!!.findViewById<TextView>(R.id.bottomSheetInteractDescTV)
        assertTrue(desc.text.contains("1天"))
    }

    @Test
    fun aTieTodayGoesToThePartnerWhileEqualMonthsDraw() = runBlocking {
        // Both partners upload 4000 steps today.
        val (me, partner) = boundPair()
        upload(steps(4000, today))
        useToken(partner)
        upload(steps(4000, today))
        useToken(me)

        val home = openHome(2)
        // Both scores show 17, and the crown goes to the partner rather than to me.
        idleUntil { home.text(R.id.pkFragmentPKScorePartnerScoreTV) == "17" }

        assertTrue(home.visible(R.id.pkFragmentPKScorePartnerWinIV))
        assertTrue(!home.visible(R.id.pkFragmentPKScoreMeWinIV))
        // The month has equal win days, so the tie mark shows and neither avatar ring does.
        assertTrue(home.visible(R.id.pkFragmentWinRateTieIV))
        assertTrue(!home.visible(R.id.pkFragmentWinRateMeAvatarRingIV) && !home.visible(R.id.pkFragmentWinRatePartnerAvatarRingIV))
    }

    @Test
    fun aLongPressOnAHandOffersTheFigureAndTheGuideShowsItOnceADay() = runBlocking {
        useToken(register())
        // A fresh account uploads 5000 steps and opens PK, and the tip dialog comes up first.
        upload(steps(5000, today))
        val home = openHome(2)
        idleUntil { home.sheet("InteractTipDialog") != null }

        home.sheet("InteractTipDialog")!!.dialog!!.findViewById<View>(R.id.dialogInteractTipConfirmButton).performClick()
        frames()
        // Confirming the tip shows the guide, which is taken as the most recent dialog.
        val guide = ShadowDialog.getLatestDialog()
        // The long press goes to the parent view of the guide image.
        guide.findViewById<View>(R.id.viewPKGuideIV).let { (it.parent as View).performLongClick() }
        frames()
        // The long press closes the guide and opens the interaction sheet with my step figure.
        assertTrue(!guide.isShowing)
        val desc = home.sheet("InteractBottomSheet")!!.dialog!!.findViewById<TextView>(R.id.bottomSheetInteractDescTV)
        assertTrue(desc.text.contains("5000步"))

        // Opened again on the same day, Home shows no tip, because today is now stored.
        val again = openHome(2)
        frames()
        assertNull(again.sheet("InteractTipDialog"))
    }

    @Test
    fun theGuideIsDueUnlessTodayOrThreeDaysAreStored() = runBlocking {
        val token = register()
        // The store is per user, keyed by the id the server returns for this token.
        val store = RuntimeEnvironment.getApplication().getUserSettingsDataStore(AccountApi.fetchUserInfo(token).getOrThrow().id!!)
        // Today's date number, in the form the stored list is compared with.
        val todayNumber = Calendar.getInstance().toDateNumber().toString()
        // Writes the stored dates, opens PK and reports whether the tip dialog appeared. The wait
        // is long when the dialog should appear and short when its absence is the expected result.
        fun shown(stored: String, expected: Boolean): Boolean = runBlocking {
            store.edit { it[pkGuideDateKey] = stored }
            useToken(token)
            val home = openHome(2)
            idleUntil(if (expected) 20_000 else 3000) { home.sheet("InteractTipDialog") != null }
            home.sheet("InteractTipDialog") != null
        }

        // With two past dates the guide is due, and today is appended after a space.
        assertTrue(shown("20200101 20200102", expected = true))
        assertEquals("20200101 20200102 $todayNumber", store.data.first()[pkGuideDateKey])
        // With three dates stored, no guide shows, even though none of them is today.
        assertTrue(!shown("20200101 20200102 20200103", expected = false))
        // With today already stored, no guide shows.
        assertTrue(!shown("20200101 $todayNumber", expected = false))
    }
}
