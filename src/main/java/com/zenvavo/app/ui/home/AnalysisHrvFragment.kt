/*
 * Binds the HRV page to three view models. The activity-level AnalysisViewModel says whose data to
 * show and supplies the stored preferences. The page's own AnalysisHrvViewModel fetches the
 * statistics, and the activity-level HomeViewModel's upload results trigger a refetch. Every
 * trigger goes through requestStatistics with the current isMe, rangeType and currentDate, and
 * each result binds the average HRV view, the three heart-rate cards, the trend chart and the
 * pressure distribution. The VIP flag in the preferences decides whether the trend shows real bars
 * and whether the unlock views, the blur and the partner banner appear.
 */
package com.zenvavo.app.ui.home

import android.graphics.RectF
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import app.device.VibrationHelper
import app.health.view.ChartHelper
import app.health.view.DateUtils
import app.health.view.DimenUtils
import com.lanrolio.base.ui.SimpleFragment
import com.zenvavo.app.bean.HealthSummaryMetric
import com.zenvavo.app.bean.HrvStatisticsDataWrapper
import com.zenvavo.app.bean.HrvTrend
import com.zenvavo.app.bean.InteractionData
import com.zenvavo.app.bean.InteractionDataAction
import com.zenvavo.app.bean.UserCharacter
import com.zenvavo.app.bean.UserPreferences
import com.zenvavo.app.databinding.FragmentAnalysisHrvBinding
import com.zenvavo.app.ui.home.viewmodel.AnalysisHrvViewModel
import com.zenvavo.app.ui.home.viewmodel.AnalysisViewModel
import com.zenvavo.app.ui.home.viewmodel.HomeViewModel
import com.zenvavo.app.ui.interact.InteractBottomSheet
import com.zenvavo.app.ui.vip.VipCenterActivity
import com.zenvavo.app.view.widget.DateRangePickView.DateRangeType
import logging.AppLogger
import state.AnalysisState
import java.util.Calendar

/**
 * Shows HRV and heart-rate statistics for the user or the partner (isMe) over a week, month or year: the average
 * HRV, three average heart rates, and the VIP-gated HRV trend and pressure distribution.
 */
class AnalysisHrvFragment : SimpleFragment<FragmentAnalysisHrvBinding>() {
    /**
     * Activity-scoped, so this fragment reads the same AnalysisViewModel instance as its hosting
     * activity.
     */
    private val analysisViewModel by activityViewModels<AnalysisViewModel>()

    private val homeViewModel by activityViewModels<HomeViewModel>()

    /**
     * Fragment-scoped, so this page's fetches and their results belong to this fragment alone.
     */
    private val hrvViewModel by viewModels<AnalysisHrvViewModel>()

    /**
     * rangeType and currentDate mirror the picker's selection. They start as the values handed to
     * the picker in setup, and currentDate stays the very initDate object until the first change
     * replaces it.
     */
    private val defaultRangeType = DateRangeType.WEEK
    private val initDate = Calendar.getInstance()
    private var rangeType = defaultRangeType
    private var currentDate = initDate

    /**
     * Until the first AnalysisState arrives, isMe is false and userPreferences null, so an earlier
     * request asks with isMe false and every VIP check reads as not VIP.
     */
    private var isMe: Boolean = false
    private var userPreferences: UserPreferences? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAnalysisHrvBinding {
        return FragmentAnalysisHrvBinding.inflate(inflater, container, false)
    }

    override fun FragmentAnalysisHrvBinding.onBindingCreated() {
        // Each card reports its metric title on a hand click and opens the explanation sheet with
        // the value the card passes. A long press goes to onCardHandLongClick with the value and
        // date.
        listOf(
            fragmentAnalysisHrvAverageRestHeartRateCard,
            fragmentAnalysisHrvAverageSleepHeartRateCard,
            fragmentAnalysisHrvAverageStepsHeartRateCard,
        ).forEach { card ->
            card.setOnHandClickListener { value ->
                reportTrackEvent(card.metric.title)
                showHealthMetricSheet(card.metric, value)
            }
            card.setOnHandLongClickListener { value, date -> onCardHandLongClick(card.metric, value, date) }
        }
        // The chart starts styled and empty, in the same form used for non-VIP users, until the
        // first result arrives.
        fragmentAnalysisHrvTrendChartView.apply {
            ChartHelper.styleBarChart(this)
            ChartHelper.setupEmptyBarChart(this, false)
        }
        // The fragment is the click listener for these three views, and onBindingClick tells them
        // apart.
        fragmentAnalysisHrvTrendVipUnlockView.setOnClickListener(this@AnalysisHrvFragment)
        fragmentAnalysisHrvPressureDistributionVipUnlockView.setOnClickListener(this@AnalysisHrvFragment)
        fragmentAnalysisHrvPartnerVipBannerIV.setOnClickListener(this@AnalysisHrvFragment)
        fragmentAnalysisHrvDateRangePickView.apply {
            // Set up with the same date and type the fields start with, so the first request
            // matches what the picker shows.
            setup(initDate, defaultRangeType)
            setOnDateChangeListener(::onDateRangeChanged)
            // A type change only reports its label; rangeType and currentDate change only through
            // onDateRangeChanged.
            setOnTypeChangeListener { reportTrackEvent(it.label) }
        }
        analysisViewModel.data.observe(viewLifecycleOwner, ::onUserConfigLoaded)
        // Any upload result, success or failure, refetches with the current selection, and the
        // value itself is ignored.
        homeViewModel.uploadResult.observe(viewLifecycleOwner) { requestStatistics() }
        hrvViewModel.data.observe(viewLifecycleOwner, ::onStatisticsResult)
    }

    override fun FragmentAnalysisHrvBinding.onBindingClick(v: View?) {
        when (v) {
            // VipCenterActivity gets 6 for the user's own trend and 8 for the partner's. The
            // distribution below uses 7 and 9, and the banner uses 3.
            fragmentAnalysisHrvTrendVipUnlockView -> {
                reportTrackEvent("解锁HRV趋势")
                openVipCenter(if (isMe) 6 else 8)
            }

            fragmentAnalysisHrvPressureDistributionVipUnlockView -> {
                reportTrackEvent("解锁压力分布")
                openVipCenter(if (isMe) 7 else 9)
            }

            fragmentAnalysisHrvPartnerVipBannerIV -> openVipCenter(3)
        }
    }

    /**
     * The fields are set before requestStatistics and the view updates, because all three read
     * isMe and userPreferences.
     */
    private fun onUserConfigLoaded(state: AnalysisState) {
        val (showMe, preferences) = state
        isMe = showMe
        userPreferences = preferences
        requestStatistics()
        updateVipBannerVisibility()
        updateVipUnlockViews()
    }

    /**
     * The parameter shadows the field, so "this." is needed for the assignment.
     */
    private fun onDateRangeChanged(calendar: Calendar, rangeType: DateRangeType) {
        this.rangeType = rangeType
        this.currentDate = calendar
        requestStatistics()
    }

    private fun requestStatistics() {
        hrvViewModel.fetchHrv(isMe, rangeType, currentDate)
    }

    /**
     * The result carries the showMe, calendar and range it was fetched for, so binding uses those
     * rather than the fields, which may have changed since the request. A persona with no matching
     * UserCharacter, or missing user info, falls back to CAT, and a missing average shows as 0.
     */
    private fun onStatisticsResult(result: Result<HrvStatisticsDataWrapper>) {
        result.onSuccess { (showMe, calendar, dateRangeType, data) ->
            // The response's own showMe picks whose character is drawn.
            val userInfo = if (showMe) userPreferences?.meUserInfo else userPreferences?.partnerUserInfo
            val userCharacter = UserCharacter.entries.find { it.id == userInfo?.persona } ?: UserCharacter.CAT
            val isVip = userPreferences?.vipInfo?.isVip == true
            binding.fragmentAnalysisHrvAverageHrvView.bind(userCharacter, calendar, dateRangeType, data)
            binding.fragmentAnalysisHrvAverageRestHeartRateCard.setValue(data.avgRestingHeartRate ?: 0f)
            binding.fragmentAnalysisHrvAverageSleepHeartRateCard.setValue(data.avgSleepingHeartRate ?: 0f)
            binding.fragmentAnalysisHrvAverageStepsHeartRateCard.setValue(data.avgWalkingHeartRate ?: 0f)
            updateTrendChart(dateRangeType, data.hrvTrendList)
            binding.fragmentAnalysisHrvPressureDistributionView.bind(
                isVip, userCharacter, calendar, dateRangeType, data.hrvDistributionList
            )
        }
        // A failure is only logged, and the views keep whatever the last success bound.
        result.onFailure { AppLogger.d("getHrvStatistics() failed, throwable = $it") }
    }

    private fun updateTrendChart(rangeType: DateRangeType, list: List<HrvTrend>?) {
        val chart = binding.fragmentAnalysisHrvTrendChartView
        // Only VIPs get real bars; others get an empty chart under the unlock image.
        if (userPreferences?.vipInfo?.isVip == true) {
            // When there are no usable bars, the empty chart is drawn with the flag set to true.
            // VIPs never see the unlock image, so updateTrendHighlight(null) hides it.
            val chartData = buildTrendEntries(rangeType, list)
            if (chartData.isEmpty()) {
                ChartHelper.setupEmptyBarChart(chart, true)
            } else {
                ChartHelper.setupBarChart(chart, chartData.map { it.first }, chartData.map { it.second })
            }
            updateTrendHighlight(null)
        } else {
            ChartHelper.setupEmptyBarChart(chart, false)
            // post waits until the empty chart has been laid out, so contentRect holds the
            // measured plot area the unlock image must cover.
            chart.post { updateTrendHighlight(chart.viewPortHandler.contentRect) }
        }
    }

    /** Week keys are 0-based, month keys 1-based; a year lists the keys that came. */
    private fun buildTrendEntries(rangeType: DateRangeType, list: List<HrvTrend>?): List<Pair<String, Float?>> {
        // Entries without a key or an average are dropped. For a week or a month, each label takes
        // the first entry with its key, or null when none matches; a month entry with timeKey 3
        // and average 45 lands on the third label (index 2). A year keeps the entries in list
        // order with the key as label, and this filter guarantees a non-null key for the !!.
        val trendData = list.orEmpty().filter { it.timeKey != null && it.average != null }
        return when (rangeType) {
            DateRangeType.WEEK -> ChartHelper.getWeekNames()
                .mapIndexed { index, label -> label to trendData.firstOrNull { it.timeKey == index }?.average }

            DateRangeType.MONTH -> ChartHelper.getMonthNames()
                .mapIndexed { index, label -> label to trendData.firstOrNull { it.timeKey == index + 1 }?.average }

            DateRangeType.YEAR -> trendData.map { it.timeKey!!.toString() to it.average }
        }
    }

    /** A null rect hides the unlock image; otherwise it covers the chart's plot area, 13dp lower. */
    private fun updateTrendHighlight(rect: RectF?) {
        val highlightView = binding.fragmentAnalysisHrvTrendChartUnlockIV
        highlightView.isVisible = rect != null
        val lp = highlightView.layoutParams
        // The size and position apply only when the image sits in a ConstraintLayout; otherwise
        // only its visibility changes.
        if (rect != null && lp is ConstraintLayout.LayoutParams) {
            lp.width = rect.width().toInt()
            lp.height = rect.height().toInt()
            lp.topMargin = rect.top.toInt() + DimenUtils.dpToPx(13)
            lp.leftMargin = rect.left.toInt()
            highlightView.layoutParams = lp
        }
    }

    private fun updateVipBannerVisibility() {
        val bannerView = binding.fragmentAnalysisHrvPartnerVipBannerIV
        // The banner shows only for a non-VIP viewing the partner's data.
        val targetVisibility = if (isMe || userPreferences?.vipInfo?.isVip == true) View.GONE else View.VISIBLE
        // Returning when nothing changes keeps the transition from replaying on every state
        // update.
        if (targetVisibility == bannerView.visibility) return
        val transition = TransitionSet().apply {
            addTransition(Slide(Gravity.TOP).addTarget(bannerView))
            addTransition(Fade().addTarget(bannerView))
            addTransition(ChangeBounds())
            setDuration(300L)
            setInterpolator(AccelerateDecelerateInterpolator())
            setOrdering(TransitionSet.ORDERING_TOGETHER)
        }
        // beginDelayedTransition must run before the visibility change so it can record the start
        // state. ChangeBounds moves the container's other children while the banner slides and
        // fades over 300 ms.
        TransitionManager.beginDelayedTransition(binding.fragmentAnalysisHrvContainer, transition)
        bannerView.visibility = targetVisibility
    }

    private fun updateVipUnlockViews() {
        val isVip = userPreferences?.vipInfo?.isVip == true
        val who = if (isMe) "我" else "Ta"
        binding.fragmentAnalysisHrvTrendVipUnlockView.isVisible = !isVip
        binding.fragmentAnalysisHrvTrendVipUnlockView.setContent("解锁${who}的HRV趋势")
        // The distribution lies blurred under the unlock text for non-VIPs.
        binding.fragmentAnalysisHrvPressureDistributionViewBlurView.isVisible = !isVip
        binding.fragmentAnalysisHrvPressureDistributionVipUnlockView.isVisible = !isVip
        binding.fragmentAnalysisHrvPressureDistributionVipUnlockView.setContent("解锁${who}的压力分布")
        binding.fragmentAnalysisHrvPressureDistributionView.setVipView(isVip)
    }

    /**
     * Calendar months are 0-based, hence the +1, so month index 2 prints 3. A week prints the
     * start month, start day, end month and end day joined by dashes.
     */
    private fun getDateRangeTitle(): String = when (rangeType) {
        DateRangeType.WEEK -> {
            val start = DateUtils.startOfWeek(currentDate)
            val end = DateUtils.endOfWeek(currentDate)
            "${start[Calendar.MONTH] + 1}-${start[Calendar.DAY_OF_MONTH]}-${end[Calendar.MONTH] + 1}-${end[Calendar.DAY_OF_MONTH]}"
        }

        DateRangeType.MONTH -> "${currentDate[Calendar.YEAR]}年${currentDate[Calendar.MONTH] + 1}月"
        DateRangeType.YEAR -> "${currentDate[Calendar.YEAR]}年"
    }

    /**
     * The sheet shows the current range title and the avatar and nickname of whoever isMe selects.
     */
    private fun showHealthMetricSheet(metric: HealthSummaryMetric, value: Float) {
        val userInfo = if (isMe) userPreferences?.meUserInfo else userPreferences?.partnerUserInfo
        HealthSummaryMetricBottomSheet.show(
            parentFragmentManager, metric, getDateRangeTitle(), value, isMe, userInfo?.avatar, userInfo?.nickname
        )
    }

    private fun onCardHandLongClick(metric: HealthSummaryMetric, value: Float, date: String) {
        reportTrackEvent(metric.title, "长按")
        // The long press is reported even when nothing follows; a card with no data holds 0, which
        // returns here before the vibration and the sheet.
        if (value <= 0f) return
        VibrationHelper.vibrateShort()
        val formatted = DateUtils.getDecimal1Format().format(value)
        val userInfo = if (isMe) userPreferences?.meUserInfo else userPreferences?.partnerUserInfo
        // The partner-bound flag is true when the partner id is above 0, and a missing partner
        // counts as 0. self is 1 for the user's own reading and 2 for the partner's.
        InteractBottomSheet.show(
            parentFragmentManager,
            userInfo?.avatar.orEmpty(),
            userPreferences?.vipInfo?.isVip == true,
            (userPreferences?.partnerUserInfo?.id ?: 0) > 0,
            "${formatted}次/分",
            InteractionData(
                interactionType = 3,
                action = InteractionDataAction(
                    self = if (isMe) 1 else 2, date = date, type = metric.title, value = formatted, unit = "次/分"
                )
            )
        )
    }

    private fun openVipCenter(scene: Int) {
        // A detached fragment has no activity, so the call then does nothing.
        activity?.let { VipCenterActivity.start(it, scene) }
    }

    /**
     * Events go through the AnalysisFragment found under that tag in the parent fragment manager;
     * if none is found, nothing is tracked.
     */
    private fun reportTrackEvent(item: String, action: String = "点击") {
        (parentFragmentManager.findFragmentByTag("AnalysisFragment") as? AnalysisFragment)?.trackClick(item, action)
    }
}
