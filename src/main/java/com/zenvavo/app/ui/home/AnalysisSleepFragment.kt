/*
 * Shows sleep statistics for either the user or the partner and keeps them in step with a shared
 * analysis state, a home upload signal and a date range picker. Each AnalysisState sets showMe and
 * userPreferences and then requests data. New uploads and picker changes request it again from the
 * current showMe, range type and date. The sleep view model answers with a Result whose success
 * value fills the average view, three percentage cards, a bar trend chart and a line distribution
 * chart. For non-VIP users the charts stay empty under an image overlay sized to each chart's
 * content area, and unlock views lead to the VIP center.
 */
package com.zenvavo.app.ui.home

import android.graphics.RectF
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.lanrolio.base.ui.SimpleFragment
import com.zenvavo.app.bean.ASleepTime
import com.zenvavo.app.bean.AsleepTimeDistribution
import com.zenvavo.app.bean.HealthSummaryMetric
import com.zenvavo.app.bean.InteractionData
import com.zenvavo.app.bean.InteractionDataAction
import com.zenvavo.app.bean.SleepStatisticsData
import com.zenvavo.app.bean.SleepTrend
import com.zenvavo.app.bean.UserCharacter
import com.zenvavo.app.bean.UserPreferences
import com.zenvavo.app.databinding.FragmentAnalysisSleepBinding
import com.zenvavo.app.ui.home.viewmodel.AnalysisSleepViewModel
import com.zenvavo.app.ui.home.viewmodel.AnalysisViewModel
import com.zenvavo.app.ui.home.viewmodel.HomeViewModel
import com.zenvavo.app.ui.interact.InteractBottomSheet
import com.zenvavo.app.ui.vip.VipCenterActivity
import com.zenvavo.app.view.widget.DateRangePickView.DateRangeType
import state.AnalysisState
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import logging.AppLogger
import app.device.VibrationHelper
import app.health.view.ChartHelper
import app.health.view.DateUtils
import app.health.view.DimenUtils
import java.util.Calendar

class AnalysisSleepFragment : SimpleFragment<FragmentAnalysisSleepBinding>() {
    /**
     * Both of these are scoped to the activity, so their state is shared with sibling fragments,
     * while analysisSleepViewModel below belongs to this fragment alone.
     */
    private val analysisViewModel by activityViewModels<AnalysisViewModel>()
    private val homeViewModel by activityViewModels<HomeViewModel>()
    private val analysisSleepViewModel by viewModels<AnalysisSleepViewModel>()

    /**
     * Stays null until the first AnalysisState arrives. Every VIP check compares isVip with true,
     * so a null here counts as non-VIP.
     */
    private var userPreferences: UserPreferences? = null
    /**
     * Chooses whose data is fetched and whose avatar, nickname and persona are shown: true for the
     * user, false for the partner.
     */
    private var showMe: Boolean = false

    private val defaultRangeType = DateRangeType.WEEK
    /**
     * Captured once when the fragment is created, and used to seed the date picker and
     * mCurrentDate.
     */
    private val mInitDate = Calendar.getInstance()
    private var currentRangeType: DateRangeType = defaultRangeType
    /**
     * Starts as the very same Calendar instance as mInitDate, and is replaced by the calendar the
     * picker passes in on each date change.
     */
    private var mCurrentDate: Calendar = mInitDate

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAnalysisSleepBinding {
        return FragmentAnalysisSleepBinding.inflate(inflater, container, false)
    }

    /**
     * Views are bound before the observers are registered, so listeners and empty chart styling
     * exist before any observed value is rendered.
     */
    override fun FragmentAnalysisSleepBinding.onBindingCreated() {
        bindViews(binding)
        bindData()
    }

    private fun bindViews(binding: FragmentAnalysisSleepBinding) {
        binding.fragmentAnalysisSleepWakeSleepCard.setOnHandClickListener(::onWakeSleepHandClick)
        binding.fragmentAnalysisSleepWakeSleepCard.setOnHandLongClickListener(::onWakeSleepHandLongClick)
        binding.fragmentAnalysisSleepLightSleepCard.setOnHandClickListener(::onLightSleepHandClick)
        binding.fragmentAnalysisSleepLightSleepCard.setOnHandLongClickListener(::onLightSleepHandLongClick)
        binding.fragmentAnalysisSleepDeepSleepCard.setOnHandClickListener(::onDeepSleepHandClick)
        binding.fragmentAnalysisSleepDeepSleepCard.setOnHandLongClickListener(::onDeepSleepHandLongClick)
        // This click and the two unlock-view clicks below are matched on the view in
        // onBindingClick.
        binding.fragmentAnalysisSleepPartnerVipBannerIV.setOnClickListener(this)

        val trendChart = binding.fragmentAnalysisSleepTrendChartView
        ChartHelper.styleBarChart(trendChart)
        // Draws an empty bar chart without grid lines as a placeholder until statistics arrive.
        ChartHelper.setupEmptyBarChart(trendChart, false)

        val sleepDistributionChart = binding.fragmentAnalysisAsleepTimeDistributionChartView
        ChartHelper.styleLineChart(sleepDistributionChart)
        ChartHelper.setupEmptyLineChart(sleepDistributionChart, false)

        binding.fragmentAnalysisSleepTrendVipUnlockView.setOnClickListener(this)
        binding.fragmentAnalysisAsleepTimeDistributionVipUnlockView.setOnClickListener(this)

        val dateRangePickView = binding.fragmentAnalysisSleepDateRangePickView
        // The picker starts on the same date and WEEK range as the fields, which are then set to
        // match it.
        dateRangePickView.setup(mInitDate, defaultRangeType)
        dateRangePickView.setOnDateChangeListener { calendar, rangeType -> onDateRangeSelected(calendar, rangeType) }
        dateRangePickView.setOnTypeChangeListener { rangeType -> onDateRangeTypeSelected(rangeType) }
        currentRangeType = defaultRangeType
        mCurrentDate = mInitDate
    }

    private fun bindData() {
        // Each emission reloads sleep data and refreshes the partner banner and both unlock views.
        analysisViewModel.data.observe(viewLifecycleOwner) {
            onUserConfigChanged(it)
        }
        // The upload result's payload is ignored. Any emission only triggers a reload with the
        // current settings.
        homeViewModel.uploadResult.observe(viewLifecycleOwner) {
            onHomeDataChanged(it)
        }
        // Failures are only logged, so the cards and charts keep whatever they last showed.
        analysisSleepViewModel.data.observe(viewLifecycleOwner) {
            onSleepStatisticsResult(it)
        }
    }

    /**
     * Stores the picked range and date before refreshing, because loadData reads them from these
     * fields.
     */
    private fun onDateRangeSelected(calendar: Calendar, rangeType: DateRangeType) {
        currentRangeType = rangeType
        mCurrentDate = calendar
        refreshData()
    }

    /**
     * Only records a tracking event. It changes neither currentRangeType nor the data shown.
     */
    private fun onDateRangeTypeSelected(rangeType: DateRangeType) {
        trackParentEvent(rangeType.label)
    }

    private fun onUserConfigChanged(it: AnalysisState) {
        AppLogger.log("userConfigLiveData refresh() called, it = $it")
        // Destructures the state by component order into the show-me flag and the preferences.
        val (isShowMe, preferences) = it
        userPreferences = preferences
        showMe = isShowMe
        loadData()
        updatePartnerVipBanner()
        updateVipUnlockViews()
    }

    private fun onHomeDataChanged(it: Pair<*, *>) {
        loadData()
    }

    /**
     * The rendered flag and range come from the result itself rather than from the fields, so each
     * response is drawn with the settings of the request that produced it.
     */
    private fun onSleepStatisticsResult(result: Result<Triple<Boolean, DateRangeType, SleepStatisticsData>>) {
        result.getOrNull()?.let { (isShowMe, dateRangeType, statisticsData) ->
            renderSleepStatistics(isShowMe, dateRangeType, statisticsData)
        }
        result.exceptionOrNull()?.let {
            logStatisticsError(it)
        }
    }

    /**
     * The VIP center scene number depends on which view was clicked and, for the unlock views, on
     * whether the user or the partner is being viewed.
     */
    override fun FragmentAnalysisSleepBinding.onBindingClick(view: View?) {
        when (view) {
            fragmentAnalysisSleepPartnerVipBannerIV -> openVipCenter(5)
            fragmentAnalysisSleepTrendVipUnlockView -> {
                trackParentEvent("解锁睡眠趋势")
                openVipCenter(if (showMe) 14 else 16)
            }

            fragmentAnalysisAsleepTimeDistributionVipUnlockView -> {
                trackParentEvent("解锁入睡规律")
                openVipCenter(if (showMe) 15 else 17)
            }
        }
    }

    /**
     * The value comes from the card's click callback and is passed on unchanged, together with a
     * label for the current range.
     */
    private fun onWakeSleepHandClick(value: Float) {
        trackParentEvent("清醒时间占比")
        showMetricSheet(HealthSummaryMetric.AVERAGE_AWAKE_TIME_PERCENTAGE, currentRangeLabel(), value)
    }

    private fun onLightSleepHandClick(value: Float) {
        trackParentEvent("平均浅睡占比")
        showMetricSheet(HealthSummaryMetric.AVERAGE_LIGHT_SLEEP_PERCENTAGE, currentRangeLabel(), value)
    }

    private fun onDeepSleepHandClick(value: Float) {
        trackParentEvent("平均深睡占比")
        showMetricSheet(HealthSummaryMetric.AVERAGE_DEEP_SLEEP_PERCENTAGE, currentRangeLabel(), value)
    }

    private fun showMetricSheet(metric: HealthSummaryMetric, dateRange: String, value: Float) {
        // When preferences have not loaded yet, userInfo is null and the sheet gets a null avatar
        // and nickname.
        val userInfo = (if (showMe) userPreferences?.meUserInfo else userPreferences?.partnerUserInfo)
        HealthSummaryMetricBottomSheet.show(
            fragmentManager = parentFragmentManager,
            metric = metric,
            dateRangeDesc = dateRange,
            value = value,
            isMe = showMe,
            avatar = userInfo?.avatar,
            nickname = userInfo?.nickname
        )
    }

    /**
     * The long press is tracked even when the value is zero or negative, but then it returns
     * without vibrating or opening a sheet.
     */
    private fun onWakeSleepHandLongClick(value: Float, date: String) {
        trackParentEvent("清醒时间占比", "长按")
        if (value <= 0f) {
            return
        }
        VibrationHelper.vibrateShort()
        // self is 1 when viewing the user and 2 when viewing the partner. The value is formatted
        // with the same formatter used for the sheet's description below.
        val action = InteractionDataAction(
            self = if (showMe) 1 else 2,
            date = date,
            type = "清醒时间占比",
            value = DateUtils.decimal2Format.format(value),
            unit = "%"
        )
        val interactionData = InteractionData(3, action = action)
        showInteractionSheet(
            analysisSleepSourceLabel = DateUtils.decimal2Format.format(value) + "%",
            interactionData = interactionData
        )
    }

    /**
     * Follows the same flow as the awake long press, but for the light-sleep card and its own type
     * label.
     */
    private fun onLightSleepHandLongClick(value: Float, date: String) {
        trackParentEvent("平均浅睡占比", "长按")
        if (value <= 0f) {
            return
        }
        VibrationHelper.vibrateShort()
        val action = InteractionDataAction(
            self = if (showMe) 1 else 2,
            date = date,
            type = "平均浅睡占比",
            value = DateUtils.decimal2Format.format(value),
            unit = "%"
        )
        val interactionData = InteractionData(3, action = action)
        showInteractionSheet(
            analysisSleepSourceLabel = DateUtils.decimal2Format.format(value) + "%",
            interactionData = interactionData
        )
    }

    /**
     * Follows the same flow again, for the deep-sleep card.
     */
    private fun onDeepSleepHandLongClick(value: Float, date: String) {
        trackParentEvent("平均深睡占比", "长按")
        if (value <= 0f) {
            return
        }
        VibrationHelper.vibrateShort()
        val action = InteractionDataAction(
            self = if (showMe) 1 else 2,
            date = date,
            type = "平均深睡占比",
            value = DateUtils.decimal2Format.format(value),
            unit = "%"
        )
        val interactionData = InteractionData(3, action = action)
        showInteractionSheet(
            analysisSleepSourceLabel = DateUtils.decimal2Format.format(value) + "%",
            interactionData = interactionData
        )
    }

    private fun showInteractionSheet(
        analysisSleepSourceLabel: String,
        interactionData: InteractionData,
    ) {
        // The avatar follows showMe, but bound always checks the partner's id: it is true only for
        // a positive id, and a missing id counts as 0.
        val shownUserInfo = if (showMe) userPreferences?.meUserInfo else userPreferences?.partnerUserInfo
        InteractBottomSheet.show(
            fragmentManager = parentFragmentManager,
            avatar = shownUserInfo?.avatar.orEmpty(),
            vip = userPreferences?.vipInfo?.isVip == true,
            bound = (userPreferences?.partnerUserInfo?.id ?: 0) > 0,
            desc = analysisSleepSourceLabel,
            interactionData = interactionData,
        )
    }

    /**
     * Posting to the chart runs the positioning after the pending layout pass, so the content rect
     * reflects the chart's measured size rather than its state at call time.
     */
    private fun postLineHighlight() {
        val chart = binding.fragmentAnalysisAsleepTimeDistributionChartView
        chart.post {
            scheduleLineChartHighlight(chart)
        }
    }

    private fun scheduleLineChartHighlight(chart: LineChart) {
        positionLineHighlight(chart.viewPortHandler.contentRect)
    }

    /**
     * A null rect hides the overlay. Otherwise the overlay covers the chart's content rect: for a
     * rect with left 60, top 40, width 500 and height 300, it gets a size of 500 by 300, a
     * leftMargin of 60 and a topMargin of 40 plus 13dp converted to pixels.
     */
    private fun positionLineHighlight(rect: RectF?) {
        if (rect == null) {
            binding.fragmentAnalysisAsleepTimeDistributionChartUnlockIV.visibility = View.GONE
            return
        }

        val highlightView = binding.fragmentAnalysisAsleepTimeDistributionChartUnlockIV
        highlightView.visibility = View.VISIBLE
        val lp = highlightView.layoutParams
        // With other layout params the overlay is made visible but is not resized or moved.
        if (lp is ConstraintLayout.LayoutParams) {
            lp.width = rect.width().toInt()
            lp.height = rect.height().toInt()
            lp.topMargin = rect.top.toInt() + DimenUtils.dpToPx(13)
            lp.leftMargin = rect.left.toInt()
            highlightView.layoutParams = lp
        }
    }

    private fun hideLineHighlight() {
        positionLineHighlight(null)
    }

    private fun postBarHighlight() {
        val chart = binding.fragmentAnalysisSleepTrendChartView
        chart.post {
            scheduleBarChartHighlight(chart)
        }
    }

    private fun scheduleBarChartHighlight(chart: BarChart) {
        positionBarHighlight(chart.viewPortHandler.contentRect)
    }

    /**
     * Works like positionLineHighlight, but for the trend bar chart's overlay.
     */
    private fun positionBarHighlight(rect: RectF?) {
        if (rect == null) {
            binding.fragmentAnalysisSleepTrendChartUnlockIV.visibility = View.GONE
            return
        }
        val highlightView = binding.fragmentAnalysisSleepTrendChartUnlockIV
        highlightView.visibility = View.VISIBLE
        val layoutParams = highlightView.layoutParams
        if (layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.width = rect.width().toInt()
            layoutParams.height = rect.height().toInt()
            layoutParams.topMargin = rect.top.toInt() + DimenUtils.dpToPx(13)
            layoutParams.leftMargin = rect.left.toInt()
            highlightView.layoutParams = layoutParams
        }
    }

    private fun hideBarHighlight() {
        positionBarHighlight(null)
    }

    private fun openVipCenter(scene: Int) {
        // Does nothing when the fragment is not attached to an activity.
        activity?.let {
            VipCenterActivity.start(it, scene)
        }
    }

    private fun trackParentEvent(typeLabel: String, action: String = "点击") {
        (parentFragmentManager.findFragmentByTag("AnalysisFragment") as? AnalysisFragment)
            ?.trackClick(typeLabel, action)
    }

    private fun loadData() {
        // Every reload path ends here. It always uses the current showMe, range type and date
        // fields.
        analysisSleepViewModel.fetchSleep(showMe, currentRangeType, mCurrentDate)
    }

    /**
     * Calendar.MONTH is zero-based, hence the plus one. For WEEK, a start on day 3 and an end on
     * day 9 of month index 2 give the label 3-3-3-9.
     */
    private fun currentRangeLabel(): String {
        return when (currentRangeType) {
            DateRangeType.WEEK -> {
                val startDate = DateUtils.startOfWeek(mCurrentDate)
                val endDate = DateUtils.endOfWeek(mCurrentDate)
                "${startDate[Calendar.MONTH] + 1}-${startDate[Calendar.DAY_OF_MONTH]}-${endDate[Calendar.MONTH] + 1}-${endDate[Calendar.DAY_OF_MONTH]}"
            }

            DateRangeType.MONTH -> "${mCurrentDate[Calendar.YEAR]}年${mCurrentDate[Calendar.MONTH] + 1}月"
            DateRangeType.YEAR -> "${mCurrentDate[Calendar.YEAR]}年"
        }
    }

    /**
     * Delegates to loadData without any further work.
     */
    private fun refreshData() {
        loadData()
    }

    private fun logStatisticsError(throwable: Throwable) {
        AppLogger.log("onRefreshSleepStateStatisticsError() called, throwable = $throwable")
    }

    private fun renderSleepStatistics(
        showMe: Boolean,
        dateRangeType: DateRangeType,
        statisticsData: SleepStatisticsData
    ) {
        // The showMe parameter shadows the field, but userPreferences is still read from the
        // current field.
        AppLogger.log("onRefreshSleepStateStatisticsSuccess() called, showMe = $showMe, dateRangeType = $dateRangeType, statisticsData = $statisticsData")
        val shownUserInfo = if (showMe) userPreferences?.meUserInfo else userPreferences?.partnerUserInfo
        val persona = shownUserInfo?.persona
        // An unknown or missing persona id falls back to UserCharacter.CAT.
        val userCharacter = UserCharacter.entries.find { it.id == persona } ?: UserCharacter.CAT

        // A null average duration stays null through div(60). Otherwise it is divided by 60 before
        // binding.
        binding.fragmentAnalysisSleepAverageSleepView.bind(
            userCharacter,
            statisticsData.avgSleepDuration?.div(60)
        )

        // Null percentages are shown as 0.
        binding.fragmentAnalysisSleepWakeSleepCard.setValue(statisticsData.awakePercentage ?: 0f)
        binding.fragmentAnalysisSleepLightSleepCard.setValue(statisticsData.corePercentage ?: 0f)
        binding.fragmentAnalysisSleepDeepSleepCard.setValue(statisticsData.deepPercentage ?: 0f)
        updateBarChart(dateRangeType, statisticsData.sleepTrendList)
        updateLineChart(dateRangeType, statisticsData.asleepTimeDistributionList)
    }

    /**
     * Both unlock views are hidden for VIP users. Their text switches between the user and the
     * partner following showMe.
     */
    private fun updateVipUnlockViews() {
        val isVip = userPreferences?.vipInfo?.isVip == true

        binding.fragmentAnalysisSleepTrendVipUnlockView.apply {
            visibility = if (isVip) View.GONE else View.VISIBLE
            setContent("解锁${if (showMe) "我" else "Ta"}的睡眠趋势")
        }

        binding.fragmentAnalysisAsleepTimeDistributionVipUnlockView.apply {
            visibility = if (isVip) View.GONE else View.VISIBLE
            setContent("解锁${if (showMe) "我" else "Ta"}的入睡规律")
        }
    }

    private fun updatePartnerVipBanner() {
        val bannerView = binding.fragmentAnalysisSleepPartnerVipBannerIV
        // The banner shows only while viewing the partner as a non-VIP user.
        val newVisibility = if (showMe || userPreferences?.vipInfo?.isVip == true) View.GONE else View.VISIBLE
        // Returning when the visibility is unchanged avoids starting a transition that would
        // animate nothing.
        if (newVisibility == bannerView.visibility) return

        runCatching {
            TransitionSet().apply {
                addTransition(Slide(Gravity.TOP).addTarget(bannerView))
                addTransition(Fade().addTarget(bannerView))
                addTransition(ChangeBounds())
                duration = 300
                interpolator = AccelerateDecelerateInterpolator()
                ordering = TransitionSet.ORDERING_TOGETHER
            }.also {
                // beginDelayedTransition has to come before the visibility change so that the
                // change is captured and animated. If building the transition throws, runCatching
                // swallows it and the visibility is left unchanged.
                TransitionManager.beginDelayedTransition(binding.fragmentAnalysisSleepContainer, it)
            }
            bannerView.visibility = if (showMe || userPreferences?.vipInfo?.isVip == true) View.GONE else View.VISIBLE
        }
    }

    private fun updateBarChart(
        dateRangeType: DateRangeType,
        sleepTrendList: List<SleepTrend>?,
    ) {
        val barChart = binding.fragmentAnalysisSleepTrendChartView
        val isVip = userPreferences?.vipInfo?.isVip == true

        // For non-VIP users the real data is never charted. An empty chart without a grid is drawn
        // and the overlay is positioned over it.
        if (!isVip) {
            ChartHelper.setupEmptyBarChart(barChart, drawGridLines = false)
            postBarHighlight()
            return
        }

        // For VIP users, an empty entry list gives an empty chart with grid lines. Either way the
        // overlay is hidden afterwards.
        val trendEntries = buildSleepTrendEntries(dateRangeType, sleepTrendList)
        if (trendEntries.isEmpty()) {
            ChartHelper.setupEmptyBarChart(barChart, true)
        } else {
            ChartHelper.setupBarChart(
                chart = barChart,
                xValues = trendEntries.map { it.first },
                values = trendEntries.map { it.second }
            )
        }
        hideBarHighlight()
    }

    private fun updateLineChart(
        dateRangeType: DateRangeType,
        sleepTimeDistributionList: List<AsleepTimeDistribution>?,
    ) {
        val lineChart = binding.fragmentAnalysisAsleepTimeDistributionChartView
        val isVip = userPreferences?.vipInfo?.isVip == true

        // Follows the same VIP gate and overlay handling as updateBarChart, here for the
        // falling-asleep distribution line chart.
        if (!isVip) {
            ChartHelper.setupEmptyLineChart(lineChart, drawGridLines = false)
            postLineHighlight()
            return
        }

        val asleepTimeEntries = buildAsleepTimeEntries(dateRangeType, sleepTimeDistributionList)
        if (asleepTimeEntries.isEmpty()) {
            ChartHelper.setupEmptyLineChart(lineChart, drawGridLines = true)
        } else {
            ChartHelper.setupLineChart(
                chart = lineChart,
                xValues = asleepTimeEntries.map { it.first },
                values = asleepTimeEntries.map { it.second }
            )
        }
        hideLineHighlight()
    }

    /**
     * Returns label and value pairs with values in hours. For example, an average of 27000 seconds
     * becomes 7.5. WEEK and MONTH give one slot per label, and a slot with no matching entry keeps
     * a null value.
     */
    private fun buildSleepTrendEntries(
        dateRangeType: DateRangeType,
        sleepTrendList: List<SleepTrend>?,
    ): List<Pair<String, Float?>> {
        // Drops entries that have no key or no average, so the later lookups and the !! in YEAR
        // only see entries with a key.
        val validSleepTrendList =
            sleepTrendList.orEmpty().filter { it.timeKey != null && it.average != null }

        return when (dateRangeType) {
            DateRangeType.WEEK -> {
                // Week entries match timeKey against the zero-based label index.
                ChartHelper.weekNames.mapIndexed { index, label ->
                    Pair(
                        label,
                        validSleepTrendList.find { it.timeKey == index }?.average?.let { it / 3600f }
                    )
                }
            }

            DateRangeType.MONTH -> {
                // Month entries match timeKey against the label index plus one.
                ChartHelper.monthNames.mapIndexed { index, label ->
                    Pair(
                        label,
                        validSleepTrendList.find { it.timeKey == (index + 1) }?.average?.let { it / 3600f }
                    )
                }
            }

            DateRangeType.YEAR -> {
                // YEAR has no fixed label list. It charts only the entries present, in list order,
                // and labels each one by its key.
                validSleepTrendList.map { sleepTrend ->
                    Pair(
                        sleepTrend.timeKey!!.toString(),
                        sleepTrend.average?.let { it / 3600f }
                    )
                }
            }
        }
    }

    /**
     * Builds slots in the same way as buildSleepTrendEntries, but wraps each average in ASleepTime
     * without any unit conversion.
     */
    private fun buildAsleepTimeEntries(
        dateRangeType: DateRangeType,
        sleepTimeDistribution: List<AsleepTimeDistribution>?,
    ): List<Pair<String, ASleepTime?>> {
        // Filtering out null keys and averages keeps the !! below and the ASleepTime wrapping from
        // ever seeing nulls.
        val validSleepTimeDistribution =
            sleepTimeDistribution.orEmpty().filter { it.timeKey != null && it.average != null }

        return when (dateRangeType) {
            DateRangeType.WEEK -> {
                ChartHelper.weekNames.mapIndexed { index, label ->
                    Pair(
                        label,
                        validSleepTimeDistribution.find { it.timeKey == index }?.average?.let {
                            ASleepTime(it)
                        }
                    )
                }
            }

            DateRangeType.MONTH -> {
                ChartHelper.monthNames.mapIndexed { index, label ->
                    Pair(
                        label,
                        validSleepTimeDistribution.find { it.timeKey == (index + 1) }?.average?.let {
                            ASleepTime(it)
                        }
                    )
                }
            }

            // The year view keeps list order and uses each key's text as its label.
            DateRangeType.YEAR -> {
                validSleepTimeDistribution.map { item ->
                    Pair(item.timeKey!!.toString(), item.average?.let {
                        ASleepTime(it)
                    })
                }
            }
        }
    }

    companion object
}
