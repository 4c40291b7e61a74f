/*
 * Robolectric tests of the rules behind the analysis widgets: which day a week, month or year
 * range starts on and its label, the sleep status thresholds, ring progress against a target
 * scaled by the days in the range, HRV pressure day totals per range, and which progress segment a
 * metric value lands in. Each test builds a widget on the application context, binds data and
 * reads back text or state; day() and text() build dates and read labels.
 */
package com.zenvavo.app.view.widget

import android.view.View
import android.widget.TextView
import app.health.view.DateUtils
import com.zenvavo.app.R
import com.zenvavo.app.bean.ActivityBurnStatisticsData
import com.zenvavo.app.bean.ActivityTargetInfo
import com.zenvavo.app.bean.HealthSummaryMetric
import com.zenvavo.app.bean.HrvDistribution
import com.zenvavo.app.bean.HrvDistributionDayCount
import com.zenvavo.app.bean.UserCharacter
import com.zenvavo.app.view.widget.DateRangePickView.DateRangeType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.frames
import java.util.Calendar

/** The rules the analysis pages rest on. */
@RunWith(RobolectricTestRunner::class)
class AnalysisRulesTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Calendar months count from 0, so month - 1 lets callers pass 1 to 12; the time of day stays
     * at the current clock time.
     */
    private fun day(year: Int, month: Int, day: Int) = Calendar.getInstance().apply { set(year, month - 1, day) }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun aRangeStartsOnItsMondayFirstOrNewYearsDayAndShowsItsLabel() {
        val picker = DateRangePickView(context)
        var picked: Calendar? = null
        picker.setup(day(2026, 1, 4), DateRangeType.WEEK) // a Sunday
        // The listener is set after setup(), so picked stays null until a click changes the range;
        // the later picked!! depends on the month clicks firing it.
        picker.setOnDateChangeListener { calendar, _ -> picked = calendar }

        assertEquals("12月29日-1月4日", picker.text(R.id.viewDateRangePickRangeDateTV))
        // Weeks start on Monday, so Sunday 4 January 2026 falls in the week starting 29 December
        // 2025, across the year boundary.
        assertEquals(20251229, DateUtils.toDateNumber(DateUtils.startOfWeek(day(2026, 1, 4))))
        picker.findViewById<View>(R.id.viewDateRangePickRangeTypeMonthTV).performClick()
        picker.findViewById<View>(R.id.viewDateRangePickPreIV).performClick()
        assertEquals("2025年12月", picker.text(R.id.viewDateRangePickRangeDateTV))
        assertEquals(20251201, DateUtils.toDateNumber(DateUtils.startOfMonth(picked!!)))
        // The year range is taken from the date picked last, December 2025, not from the starting
        // date in 2026.
        picker.findViewById<View>(R.id.viewDateRangePickRangeTypeYearTV).performClick()
        // Lets posted work run so the label is updated before it is read.
        frames()
        assertEquals("2025年", picker.text(R.id.viewDateRangePickRangeDateTV))
        assertEquals(20250101, DateUtils.toDateNumber(DateUtils.startOfYear(picked!!)))
    }

    @Test
    fun averageSleepIsShortUnder390MinutesStandardTo450AndAmpleAbove() {
        val view = AverageSleepView(context)
        val status = listOf(389, 390, 450, 451).map { view.bind(UserCharacter.CAT, it); view.statusText.text.toString() }

        // 389 is short, 390 and 450 are standard, 451 is ample: both ends of the standard band
        // count as standard.
        assertEquals(listOf("不足", "标准", "标准", "充足"), status)
    }

    @Test
    fun theRingsFillAgainstTheDailyTargetTimesTheDaysOfTheRange() {
        val view = ActivityBurnRingView(context, null)
        val data = ActivityBurnStatisticsData(totalCaloriesBurned = 4480, totalSteps = 56000, totalStand = 0, activityTargetInfo = ActivityTargetInfo())
        // progress is private, so it is read by reflection.
        fun progress(ring: ActivityBurnRing) = ActivityBurnRing::class.java.getDeclaredField("progress").run { isAccessible = true; getInt(ring) }

        view.bind(UserCharacter.CAT, day(2026, 2, 10), DateRangeType.MONTH, data)
        // February 2026 has 28 days. 4480 kcal at 50 and 56000 steps at 25 put the default daily
        // targets near 320 kcal and 8000 steps; zero standing gives 0.
        assertEquals(listOf(50, 25, 0), listOf(view.activityRing, view.stepsRing, view.standingTimeRing).map(::progress))
        view.bind(UserCharacter.CAT, day(2026, 2, 10), DateRangeType.WEEK, data)
        // Over a week's 7 days the same totals reach 200 and 100 percent, and both rings show 100,
        // so progress stops at 100.
        assertEquals(listOf(100, 100, 0), listOf(view.activityRing, view.stepsRing, view.standingTimeRing).map(::progress))
    }

    @Test
    fun thePressureDaysAddUpTheWeekButCountOnlyTheChosenMonth() {
        val view = HrvPressureDistributionView(context, null)
        // The first number of each HrvDistribution is matched against the month of the chosen day;
        // each day count gives overload, normal and energetic in that order.
        val list = listOf(HrvDistribution(3, HrvDistributionDayCount(1, 2, 0)), HrvDistribution(4, HrvDistributionDayCount(0, 1, 3)))
        val ids = listOf(R.id.viewHrvPressureDistributionTotalOverloadDaysTV, R.id.viewHrvPressureDistributionTotalNormalDaysTV, R.id.viewHrvPressureDistributionTotalEnergeticDaysTV)

        view.bind(true, UserCharacter.CAT, day(2026, 3, 10), DateRangeType.WEEK, list)
        // A week adds up every entry: overload 1 + 0, normal 2 + 1, energetic 0 + 3.
        assertEquals(listOf("1", "3", "3"), ids.map { view.text(it) })
        view.bind(true, UserCharacter.CAT, day(2026, 3, 10), DateRangeType.MONTH, list)
        // A month counts only the entry for March, the month of 10 March: 1, 2, 0.
        assertEquals(listOf("1", "2", "0"), ids.map { view.text(it) })
    }

    @Test
    fun aValueFallsInTheFirstSegmentWhoseRangeHoldsIt() {
        // The first segment in list order whose range holds the value wins. The target defaults to
        // 300 and is passed to config().
        fun segment(metric: HealthSummaryMetric, value: Float, target: Float = 300f) =
            metric.config(target).progressSegmentConfigList.first { it.inRange(value) }.desc

        // With a target of 300, 180 already counts as healthy and 300, the target itself, still
        // counts as healthy rather than excellent.
        assertEquals(listOf("偏低", "健康", "健康", "优秀"), listOf(179f, 180f, 300f, 301f).map { segment(HealthSummaryMetric.DAILY_AVERAGE_ACTIVITY_BURN, it) })
        assertEquals(listOf("健康", "活力", "失衡"), listOf(19.9f, 20f, 25.1f).map { segment(HealthSummaryMetric.AVERAGE_DEEP_SLEEP_PERCENTAGE, it) })
        assertEquals("正常", segment(HealthSummaryMetric.AVERAGE_AWAKE_TIME_PERCENTAGE, 5f))
    }
}
