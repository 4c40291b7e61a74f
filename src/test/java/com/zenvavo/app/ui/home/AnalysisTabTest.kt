/*
 * Drives Home's Analysis tab against the test server. Each test uploads health or sleep data as a
 * registered user, opens Home on a tab, and waits for one card's text to reach an expected value.
 * It then checks the other cards, charts and sheets. Within the tab, page 1 holds the activity
 * cards and page 2 the sleep cards, chosen through the TabLayout. Values arrive from the server
 * asynchronously, so every check first waits with await or idleUntil. VIP status decides whether
 * trend charts hold data or are locked, and the partner switch decides whose data is shown.
 */
package com.zenvavo.app.ui.home

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.tabs.TabLayout
import com.zenvavo.app.R
import com.zenvavo.app.bean.HealthDataUploadItem
import com.zenvavo.app.bean.HealthDataUploadType
import com.zenvavo.app.bean.HealthSleepState
import com.zenvavo.app.bean.SleepHealthDataUploadItem
import com.zenvavo.app.ui.login.BindActivity
import com.zenvavo.app.ui.vip.VipCenterActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.boundPair
import server.frames
import server.idleUntil
import server.loggedInUser
import server.openHome
import server.payVip
import server.register
import server.sample
import server.start
import server.upload
import server.uploadSleep
import server.useToken
import java.time.DayOfWeek
import java.time.LocalDate

/** The Analysis tab (home tab 1) against the replacement server, with data the app uploaded. */
@RunWith(RobolectricTestRunner::class)
class AnalysisTabTest {
    /**
     * Monday of the current ISO week, so on a Sunday it lies six days back; tuesday is the day
     * after it.
     */
    private val monday = LocalDate.now().with(DayOfWeek.MONDAY)
    private val tuesday = monday.plusDays(1)

    /**
     * Looks the view up inside the given card, so the same inner id can be read from different
     * cards.
     */
    private fun HomeActivity.text(card: Int, id: Int) = findViewById<View>(card).findViewById<TextView>(id).text.toString()

    /** Waits until the text in a view of the card reads [expected]. */
    private fun HomeActivity.await(card: Int, id: Int, expected: String) = idleUntil { runCatching { text(card, id) }.getOrNull() == expected }

    /**
     * Selecting the tab switches the page; frames() runs before any view of the new page is read.
     */
    private fun HomeActivity.page(index: Int) {
        findViewById<TabLayout>(R.id.analysisFragmentTabLayout).getTabAt(index)!!.select()
        frames()
    }

    /**
     * Throws ClassCastException if no fragment has that tag.
     */
    private fun HomeActivity.sheet(tag: String) = supportFragmentManager.findFragmentByTag(tag) as DialogFragment

    /**
     * The reading is placed one hour into the given day.
     */
    private fun restingHeartRate(value: Double, date: LocalDate) =
        HealthDataUploadItem.newRestingHeartRateInstance(value, date.start() + 3600)

    @Test
    fun theHrvPageShowsTheAveragesTheTrendAndThePressureDays() = runBlocking {
        useToken(register())
        payVip()
        // HRV of 50 on Monday and 70 on Tuesday, plus one resting, one walking and one sleeping
        // heart rate on Monday.
        upload(
            sample(HealthDataUploadType.HRV, 50.0, monday.start() + 3600), sample(HealthDataUploadType.HRV, 70.0, tuesday.start() + 3600),
            restingHeartRate(58.0, monday), HealthDataUploadItem.newWalkingHeartRateInstance(100.0, monday.start() + 3600),
            HealthDataUploadItem.newSleepingHeartRateInstance(55.0, monday.start() + 3600),
        )

        val home = openHome(1)
        // The resting heart rate is the value awaited; the other cards are read once it shows.
        home.await(R.id.fragmentAnalysisHrvAverageRestHeartRateCard, R.id.viewHeartRateCardValueTV, "58次/分")

        // Average of the two days: (50 + 70) / 2 = 60.
        assertEquals("平均HRV：60ms", home.text(R.id.fragmentAnalysisHrvAverageHrvView, R.id.viewAverageHrvValueTV))
        // The walking-heart-rate upload shows on the steps heart-rate card.
        assertEquals("100次/分", home.text(R.id.fragmentAnalysisHrvAverageStepsHeartRateCard, R.id.viewHeartRateCardValueTV))
        assertEquals("55次/分", home.text(R.id.fragmentAnalysisHrvAverageSleepHeartRateCard, R.id.viewHeartRateCardValueTV))
        val trend = home.findViewById<BarChart>(R.id.fragmentAnalysisHrvTrendChartView).data.getDataSetByIndex(0).values
        // Seven daily bars starting on Monday; days without HRV are 0.
        assertEquals(listOf(50f, 70f, 0f, 0f, 0f, 0f, 0f), trend.map { it.y })
        val distribution = R.id.fragmentAnalysisHrvPressureDistributionView
        val days = listOf(R.id.viewHrvPressureDistributionTotalOverloadDaysTV, R.id.viewHrvPressureDistributionTotalNormalDaysTV, R.id.viewHrvPressureDistributionTotalEnergeticDaysTV)
        // Each of the two days with HRV falls into one of the three pressure groups, so the counts
        // add up to 2.
        assertEquals(2, days.sumOf { home.text(distribution, it).toInt() })
    }

    @Test
    fun aWeekOfUploadsGivesTheRingsAndTheHighestAndLowestDays() = runBlocking {
        useToken(register())
        payVip()
        // Calories and steps for Monday and Tuesday only.
        upload(
            HealthDataUploadItem.newCaloriesBurntInstance(200.0, monday.start()), HealthDataUploadItem.newStepsInstance(3000, monday.start()),
            HealthDataUploadItem.newCaloriesBurntInstance(400.0, tuesday.start()), HealthDataUploadItem.newStepsInstance(5000, tuesday.start()),
        )

        val home = openHome(1)
        home.page(1)
        val highest = R.id.fragmentAnalysisActivityBurnHighestCard
        // 400 is Tuesday's calories, the week's highest day.
        home.await(highest, R.id.viewActivityBurnStatsCardValueTV, "400千卡")

        val ring = R.id.fragmentAnalysisActivityBurnRingView
        // Ring totals are sums: 200 + 400 = 600 kcal and 3000 + 5000 = 8000 steps.
        assertEquals("600 千卡", home.text(ring, R.id.viewActivityBurnRingActivityValueTV))
        assertEquals("8000 步", home.text(ring, R.id.viewActivityBurnRingStepsValueTV))
        // The highest card's date is Tuesday's month and day.
        assertEquals("${tuesday.monthValue}月${tuesday.dayOfMonth}日", home.text(highest, R.id.viewActivityBurnStatsCardDateTV))
        assertEquals("200千卡", home.text(R.id.fragmentAnalysisActivityBurnLowestCard, R.id.viewActivityBurnStatsCardValueTV))
        // The average covers only the two days with data: 600 / 2 = 300, not 600 / 7.
        assertEquals("300千卡", home.text(R.id.fragmentAnalysisActivityBurnAverageCard, R.id.viewActivityBurnStatsCardValueTV))
        val trend = home.findViewById<BarChart>(R.id.fragmentAnalysisActivityBurnTrendChartView).data.getDataSetByIndex(0).values
        // Only the first two bars, Monday and Tuesday, are checked.
        assertEquals(listOf(200f, 400f), trend.take(2).map { it.y })
    }

    @Test
    fun lastNightsSleepCountsWholeOnTheStatusCardAndGivesTheAverageAndTheStageShares() = runBlocking {
        loggedInUser()
        payVip()
        // night is today's local midnight, and h is one hour in seconds.
        val night = LocalDate.now().start()
        val h = 3600L
        // Core sleep runs from 22:00 the evening before to 03:00, in two segments split ten
        // minutes before midnight. Then come 30 minutes awake and 2 hours deep, giving 5 h core,
        // 0.5 h awake and 2 h deep.
        uploadSleep(
            SleepHealthDataUploadItem(HealthSleepState.AsleepCore.ordinal, night - 2 * h, night - h / 6),
            SleepHealthDataUploadItem(HealthSleepState.AsleepCore.ordinal, night - h / 6, night + 3 * h),
            SleepHealthDataUploadItem(HealthSleepState.Awake.ordinal, night + 3 * h, night + 3 * h + h / 2),
            SleepHealthDataUploadItem(HealthSleepState.AsleepDeep.ordinal, night + 3 * h + h / 2, night + 5 * h + h / 2),
        )

        val home = openHome(0)
        val asleep = R.id.statusHealthMetricSleepCardTitleView
        // The status card shows the 7 asleep hours (5 core + 2 deep) even though sleep started
        // before midnight.
        home.await(asleep, R.id.viewHealthMetricCardTitleValueTV, "7 时")
        assertEquals("7 时", home.text(asleep, R.id.viewHealthMetricCardTitleValueTV))
        // Switches Home to the Analysis tab, then to its sleep page.
        home.findViewById<View>(R.id.viewHomeTabAnalysisView).performClick()
        frames()
        home.page(2)
        val average = R.id.fragmentAnalysisSleepAverageSleepView
        // The average sleep is 7 hours 0 minutes for the one night.
        home.await(average, R.id.viewAverageSleepValueTV, "平均睡眠时长：7小时0分")

        assertEquals("标准", home.text(average, R.id.viewAverageSleepStatusTextView))
        // Shares use all 7.5 h, awake time included: 0.5 / 7.5 = 6.67 %, 5 / 7.5 = 66.67 % and 2 /
        // 7.5 = 26.67 %.
        assertEquals("6.67%", home.text(R.id.fragmentAnalysisSleepWakeSleepCard, R.id.viewSleepCardValueTV))
        assertEquals("66.67%", home.text(R.id.fragmentAnalysisSleepLightSleepCard, R.id.viewSleepCardValueTV))
        assertEquals("26.67%", home.text(R.id.fragmentAnalysisSleepDeepSleepCard, R.id.viewSleepCardValueTV))
        // Bar index for today, with Monday as 0.
        val weekday = LocalDate.now().dayOfWeek.value - 1
        val hours = home.findViewById<BarChart>(R.id.fragmentAnalysisSleepTrendChartView).data.getDataSetByIndex(0).values
        assertEquals(7f, hours[weekday].y)
        val asleepAt = home.findViewById<LineChart>(R.id.fragmentAnalysisAsleepTimeDistributionChartView).data.getDataSetByIndex(0).values
        // The fall-asleep point is labelled with the first segment's start, 22:00.
        assertEquals(listOf("22:00"), asleepAt.map { it.data })
    }

    @Test
    fun theMonthTabAndThePreviousArrowFetchTheEarlierMonth() = runBlocking {
        useToken(register())
        val lastMonth = LocalDate.now().minusMonths(1).withDayOfMonth(1)
        // One resting heart rate on the first day of last month, outside the current week.
        upload(restingHeartRate(61.0, lastMonth))

        val home = openHome(1)
        val picker = R.id.fragmentAnalysisHrvDateRangePickView
        home.findViewById<View>(picker).findViewById<View>(R.id.viewDateRangePickRangeTypeMonthTV).performClick()
        frames()
        // With the month range chosen, the previous arrow moves to last month and fetches its
        // data.
        home.findViewById<View>(picker).findViewById<View>(R.id.viewDateRangePickPreIV).performClick()

        home.await(R.id.fragmentAnalysisHrvAverageRestHeartRateCard, R.id.viewHeartRateCardValueTV, "61次/分")
        // The picker labels the shown month by year and month.
        assertEquals("${lastMonth.year}年${lastMonth.monthValue}月", home.text(picker, R.id.viewDateRangePickRangeDateTV))
    }

    @Test
    fun aVipsEmptyYearTrendTakesATap() = runBlocking {
        useToken(register())
        payVip()
        val home = openHome(1)
        val chart = home.findViewById<BarChart>(R.id.fragmentAnalysisHrvTrendChartView)
        // The week view's trend has seven bars; the year view for a user with no data has none.
        idleUntil { chart.data.getDataSetByIndex(0).entryCount == 7 }
        home.findViewById<View>(R.id.fragmentAnalysisHrvDateRangePickView).findViewById<View>(R.id.viewDateRangePickRangeTypeYearTV).performClick()
        idleUntil { chart.data.getDataSetByIndex(0).entryCount == 0 }
        assertEquals(0, chart.data.getDataSetByIndex(0).entryCount)
        // A tap, down then up, at the chart's centre.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, chart.width / 2f, chart.height / 2f, 0))
        }
        // With no entries, the tap highlights nothing.
        assertEquals(null, chart.highlighted)
    }

    @Test
    fun switchingToThePartnerShowsTheirAnalysis() = runBlocking {
        val (me, partner) = boundPair()
        // The partner uploads a resting heart rate under their own token before the test switches
        // back to me.
        useToken(partner)
        upload(restingHeartRate(66.0, monday))
        useToken(me)

        val home = openHome(1)
        // The switch container toggles the tab to the partner's data.
        home.findViewById<View>(R.id.analysisFragmentUserSwitchContainer).performClick()

        home.await(R.id.fragmentAnalysisHrvAverageRestHeartRateCard, R.id.viewHeartRateCardValueTV, "66次/分")
        // The "me" label is hidden once the partner is shown.
        assertEquals(View.GONE, home.findViewById<View>(R.id.analysisFragmentUserMeTV).visibility)
    }

    @Test
    fun withoutAPartnerTheSwitchOffersBinding() = runBlocking {
        useToken(register())
        val home = openHome(1)

        // Without a partner, the switch opens a ConfirmDialog instead of switching.
        home.findViewById<View>(R.id.analysisFragmentUserSwitchContainer).performClick()
        frames()
        home.sheet("ConfirmDialog").dialog!!.findViewById<View>(R.id.dialogConfirmConfirmButton).performClick()

        val started = shadowOf(home).nextStartedActivity
        assertEquals(BindActivity::class.java.name, started.component!!.className)
        // Confirming starts BindActivity with fromScene 5.
        assertEquals(5, started.getIntExtra("fromScene", 0))
    }

    @Test
    fun aCardsHandExplainsTheMetricAndALongPressOffersItToThePartner() = runBlocking {
        useToken(register())
        upload(restingHeartRate(58.0, monday))
        val home = openHome(1)
        val card = R.id.fragmentAnalysisHrvAverageRestHeartRateCard
        home.await(card, R.id.viewHeartRateCardValueTV, "58次/分")
        // The hand icon inside the resting-heart-rate card.
        val hand = home.findViewById<View>(card).findViewById<View>(R.id.viewHeartRateCardHandIV)

        // A click opens the metric summary sheet.
        hand.performClick()
        frames()
        val result = home.sheet("HealthSummaryMetricBottomSheet").dialog!!.findViewById<TextView>(R.id.bottomSheetHealthSummaryMetricResultTV)
        val sunday = monday.plusDays(6)
        // The summary names the week by Monday's and Sunday's month and day, and rates the 58 bpm
        // average as healthy.
        assertEquals("您在${monday.monthValue}-${monday.dayOfMonth}-${sunday.monthValue}-${sunday.dayOfMonth}的平均静息心率为：58bpm（健康）", result.text.toString())

        // A long click opens the sheet that offers the metric to the partner, quoting the card's
        // value.
        hand.performLongClick()
        frames()
        val desc = home.sheet("InteractBottomSheet").dialog!!.findViewById<TextView>(R.id.bottomSheetInteractDescTV)
        assertTrue(desc.text.contains("58次/分"))
    }

    @Test
    fun forANonVipTheTrendsAreLockedAndTheUnlockOpensTheVipCentre() = runBlocking {
        useToken(register())
        // HRV for a user who has not paid.
        upload(sample(HealthDataUploadType.HRV, 50.0, monday.start() + 3600))
        val home = openHome(1)
        // The average is still shown without VIP.
        home.await(R.id.fragmentAnalysisHrvAverageHrvView, R.id.viewAverageHrvValueTV, "平均HRV：50ms")

        val trend = home.findViewById<BarChart>(R.id.fragmentAnalysisHrvTrendChartView).data.getDataSetByIndex(0).values
        // The trend holds only zeros, with the unlock icon showing and a blur over the pressure
        // distribution.
        assertTrue(trend.all { it.y == 0f })
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.fragmentAnalysisHrvTrendChartUnlockIV).visibility)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.fragmentAnalysisHrvPressureDistributionViewBlurView).visibility)
        home.findViewById<View>(R.id.fragmentAnalysisHrvTrendVipUnlockView).performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(VipCenterActivity::class.java.name, started.component!!.className)
        // The unlock starts VipCenterActivity with fromScene 6.
        assertEquals(6, started.getIntExtra("fromScene", 0))
    }
}
