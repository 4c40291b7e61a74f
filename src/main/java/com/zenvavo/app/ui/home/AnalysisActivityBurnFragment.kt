/*
 * Shows activity-burn statistics for either the user or the partner over a week, month or year,
 * with summary cards, a ring view and two bar charts. Three view models feed it. The shared
 * analysis model supplies the me/partner flag and preferences. The home model's upload result
 * triggers a refetch. The fragment-scoped model returns statistics results, which
 * `onStatisticsLoaded` renders. The fields `isMe`, `userPreferences`, `rangeType` and
 * `currentDate` are the state every request and sheet reads, so the config must arrive before a
 * request reflects the right user. When the preferences lack VIP status, each chart stays empty
 * under an overlay sized to its plotted area after layout.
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
import com.zenvavo.app.bean.ActivityBurnStatisticsData
import com.zenvavo.app.bean.ActivityBurnStatisticsDataWrapper
import com.zenvavo.app.bean.CaloriesBurnedTrend
import com.zenvavo.app.bean.ExerciseTimeTrend
import com.zenvavo.app.bean.HealthSummaryMetric
import com.zenvavo.app.bean.InteractionData
import com.zenvavo.app.bean.InteractionDataAction
import com.zenvavo.app.bean.UserCharacter
import com.zenvavo.app.bean.UserPreferences
import com.zenvavo.app.databinding.FragmentAnalysisActivityBurnBinding
import com.zenvavo.app.ui.home.viewmodel.AnalysisActivityBurnViewModel
import com.zenvavo.app.ui.home.viewmodel.AnalysisViewModel
import com.zenvavo.app.ui.home.viewmodel.HomeViewModel
import com.zenvavo.app.ui.interact.InteractBottomSheet
import com.zenvavo.app.ui.vip.VipCenterActivity
import com.zenvavo.app.view.widget.DateRangePickView.DateRangeType
import state.AnalysisState
import com.github.mikephil.charting.charts.BarChart
import logging.AppLogger
import java.util.Calendar

class AnalysisActivityBurnFragment : SimpleFragment<FragmentAnalysisActivityBurnBinding>() {
  private val analysisViewModel by activityViewModels<AnalysisViewModel>()

  private val homeViewModel by activityViewModels<HomeViewModel>()

  private val activityBurnViewModel by viewModels<AnalysisActivityBurnViewModel>()

  /**
   * Both the date picker and the request state start from these defaults; `setupCardsAndCharts`
   * resets the fields to them so the first request matches what the picker shows.
   */
  private val defaultRangeType = DateRangeType.WEEK
  /**
   * `currentDate` starts out as this same Calendar object and keeps it until a picker change
   * assigns a different one.
   */
  private val initDate = Calendar.getInstance()
  private var rangeType = defaultRangeType
  private var currentDate = initDate

  /**
   * Defaults to false, so a request made before the first config arrives asks for the partner's
   * data.
   */
  private var isMe: Boolean = false
  private var userPreferences: UserPreferences? = null

  // ========== LiveData Observation ==========
  private fun observeLiveData() {
    // Each config emission stores the flag and preferences and then requests statistics, so the
    // request always sees the new `isMe`.
    analysisViewModel.data.observe(viewLifecycleOwner, ::onUserConfigLoaded)
    homeViewModel.uploadResult.observe(viewLifecycleOwner, ::onUserConfigUpdated)
    activityBurnViewModel.data.observe(viewLifecycleOwner, ::onStatisticsResult)
  }

  private fun onUserConfigLoaded(config: AnalysisState) {
    AppLogger.d("userConfigLiveData refresh() called, it = $config")
    // `AnalysisState` is destructured positionally: the first component is the me/partner flag and
    // the second is the preferences.
    val (showMe, preferences) = config
    isMe = showMe
    userPreferences = preferences
    requestStatistics()
    updateVipBannerVisibility()
    updateVipUnlockViews()
  }

  /**
   * The pair's contents are ignored; any upload result only triggers a refetch with the current
   * state.
   */
  private fun onUserConfigUpdated(pair: Pair<*, *>) {
    requestStatistics()
  }

  private fun onStatisticsResult(result: Result<ActivityBurnStatisticsDataWrapper>) {
    result.onSuccess { wrapper ->
      val (showMe, calendar, dateRangeType, activityBurnStatisticsData) = wrapper
      onStatisticsLoaded(showMe, calendar, dateRangeType, activityBurnStatisticsData)
    }
    // On failure the error is only logged and the previous charts stay on screen.
    result.onFailure {
      onStatisticsError(it)
    }
  }

  /**
   * Stores the picked range before refetching, because `requestStatistics` reads these fields.
   */
  private fun onDateRangeChanged(calendar: Calendar, rangeType: DateRangeType) {
    this.rangeType = rangeType
    this.currentDate = calendar

    reloadChartData()
  }

  /**
   * A type change only reports a tracking event; the refetch comes through the date-change
   * listener.
   */
  private fun onRangeTypeChanged(rangeType: DateRangeType) {
    reportTrackEvent(rangeType.label)
  }

  /**
   * Builds the title passed to the metric sheet from `rangeType` and `currentDate`; Calendar
   * months are zero-based, hence the +1.
   */
  private fun getDateRangeTitle(): String {
    return when (rangeType) {
      DateRangeType.WEEK -> {
        val startOfWeek = DateUtils.startOfWeek(currentDate)
        val endOfWeek = DateUtils.endOfWeek(currentDate)
        "${(startOfWeek.get(Calendar.MONTH) + 1)}-${startOfWeek.get(Calendar.DAY_OF_MONTH)}-${(endOfWeek.get(Calendar.MONTH) + 1)}-${endOfWeek.get(Calendar.DAY_OF_MONTH)}"
      }

      DateRangeType.MONTH -> {
        "${currentDate.get(Calendar.YEAR)}年${currentDate.get(Calendar.MONTH) + 1}月"
      }

      DateRangeType.YEAR -> {
        "${currentDate.get(Calendar.YEAR)}年"
      }
    }
  }

  // ========== UI Setup ==========
  override fun createBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): FragmentAnalysisActivityBurnBinding {
    return FragmentAnalysisActivityBurnBinding.inflate(inflater, container, false)
  }

  override fun FragmentAnalysisActivityBurnBinding.onBindingCreated() {
    setupCardsAndCharts(binding)
    // Register LiveData observers
    observeLiveData()
  }

  /**
   * Wires the card callbacks, blank charts, VIP click targets and the date picker; it runs before
   * the observers are registered.
   */
  private fun setupCardsAndCharts(binding: FragmentAnalysisActivityBurnBinding) {
    binding.fragmentAnalysisActivityBurnAverageCard.apply {
      setOnHandClickListener(::onAverageCardHandClick)
      setOnHandLongClickListener(::onAverageCardHandLongClick)
    }
    binding.fragmentAnalysisActivityBurnHighestCard.apply {
      setOnHandClickListener(::onHighestCardHandClick)
      setOnHandLongClickListener(::onHighestCardHandLongClick)
    }
    binding.fragmentAnalysisActivityBurnLowestCard.apply {
      setOnHandClickListener(::onLowestCardHandClick)
      setOnHandLongClickListener(::onLowestCardHandLongClick)
    }
    binding.fragmentAnalysisActivityBurnTrendChartView.apply {
      ChartHelper.styleBarChart(this)
      // Draws each chart blank with `false` at startup; `true` is used later when a VIP user has
      // no data.
      ChartHelper.setupEmptyBarChart(this, false)
    }
    binding.fragmentAnalysisActivityBurnPhysicalTrainingChartView.apply {
      ChartHelper.styleBarChart(this)
      ChartHelper.setupEmptyBarChart(this, false)
    }
    // These three views use the fragment as click listener and are matched in `onBindingClick`.
    binding.fragmentAnalysisActivityBurnTrendVipUnlockView.setOnClickListener(this)
    binding.fragmentAnalysisActivityBurnPhysicalTrainingVipUnlockView.setOnClickListener(this)
    binding.fragmentAnalysisActivityBurnPartnerVipBannerIV.setOnClickListener(this)
    binding.fragmentAnalysisActivityBurnDateRangePickView.apply {
      setup(initDate, defaultRangeType)
      setOnDateChangeListener(::onDateRangeChanged)
      setOnTypeChangeListener(::onRangeTypeChanged)
    }
    rangeType = defaultRangeType
    currentDate = initDate
  }

  // ========== Data Loading ==========
  private fun reloadChartData() {
    requestStatistics()
  }

  /**
   * All loads funnel through here with the current `isMe`, `rangeType` and `currentDate`.
   */
  private fun requestStatistics() {
    activityBurnViewModel.fetchActivityBurn(isMe, rangeType, currentDate)
  }

  private fun onStatisticsLoaded(
    showMe: Boolean,
    calendar: Calendar,
    dateRangeType: DateRangeType,
    activityBurnStatisticsData: ActivityBurnStatisticsData
  ) {
    AppLogger.d("onRefreshActivityBurnStatisticsSuccess() called, showMe = $showMe, dateRangeType = $dateRangeType, statisticsData = $activityBurnStatisticsData")
    // Picks whose profile to use from the result's flag; with null preferences the persona is
    // null.
    val userInfo = if (showMe) {
      userPreferences?.meUserInfo
    } else {
      userPreferences?.partnerUserInfo
    }
    val persona = userInfo?.persona
    // A persona with no matching id falls back to `UserCharacter.CAT`.
    val userCharacter = UserCharacter.entries.find {
      it.id == persona
    } ?: UserCharacter.CAT

    binding.fragmentAnalysisActivityBurnRingView.bind(userCharacter, calendar, dateRangeType, activityBurnStatisticsData)

    // The move goal falls back to 300 when target info or its move value is missing, and it is
    // shared by all three cards.
    val moveTarget = activityBurnStatisticsData.activityTargetInfo?.move ?: 300
    val target = moveTarget.toFloat()

    binding.fragmentAnalysisActivityBurnAverageCard.setStats(
      value = activityBurnStatisticsData.avgCaloriesBurned ?: 0f,
      target = target
    )
    binding.fragmentAnalysisActivityBurnHighestCard.setStats(
      value = activityBurnStatisticsData.maxCaloriesBurned?.value?.toFloat() ?: 0.0f,
      target = target,
      date = activityBurnStatisticsData.maxCaloriesBurned?.date
    )
    binding.fragmentAnalysisActivityBurnLowestCard.setStats(
      value = activityBurnStatisticsData.minCaloriesBurned?.value?.toFloat() ?: 0.0f,
      target = target,
      date = activityBurnStatisticsData.minCaloriesBurned?.date
    )

    updateCaloriesChart(dateRangeType, activityBurnStatisticsData.caloriesBurnedTrendList)
    updateExerciseChart(dateRangeType, activityBurnStatisticsData.exerciseTimeTrendList)
  }

  private fun onStatisticsError(throwable: Throwable) {
    AppLogger.d("onRefreshActivityBurnStatisticsError() called, throwable = $throwable")
  }

  // ========== Chart Updates ==========
  private fun updateCaloriesChart(
    rangeType: DateRangeType,
    entries: List<CaloriesBurnedTrend>?
  ) {
    val chart = binding.fragmentAnalysisActivityBurnTrendChartView
    if (userPreferences?.vipInfo?.isVip == true) {
      val chartData = buildCaloriesTrendEntries(rangeType, entries)
      // An empty list means no range labels were produced, e.g. a year range with no valid
      // entries, and that draws the empty-state chart.
      if (chartData.isEmpty()) {
        ChartHelper.setupEmptyBarChart(chart, true)
      } else {
        // Splits the label/value pairs into two parallel lists; a null value marks a slot with no
        // data.
        ChartHelper.setupBarChart(chart, chartData.map {
          it.first
        }, chartData.map {
          it.second
        })
      }
      hideCaloriesHighlight()
    } else {
      ChartHelper.setupEmptyBarChart(chart, false)
      postCaloriesHighlightUpdate()
    }
  }

  private fun updateExerciseChart(
    rangeType: DateRangeType,
    entries: List<ExerciseTimeTrend>?
  ) {
    // Follows the same VIP rule as `updateCaloriesChart`, applied to the exercise chart and its
    // overlay.
    val chart = binding.fragmentAnalysisActivityBurnPhysicalTrainingChartView
    if (userPreferences?.vipInfo?.isVip == true) {
      val chartData = buildExerciseTrendEntries(rangeType, entries)
      if (chartData.isEmpty()) {
        ChartHelper.setupEmptyBarChart(chart, true)
      } else {
        ChartHelper.setupBarChart(chart, chartData.map {
          it.first
        }, chartData.map {
          it.second
        })
      }
      hideExerciseHighlight()
    } else {
      ChartHelper.setupEmptyBarChart(chart, false)
      postExerciseHighlightUpdate()
    }
  }

  /**
   * Produces one (label, value) pair per chart slot. Entries missing a key or value are dropped
   * first.
   */
  private fun buildCaloriesTrendEntries(
    rangeType: DateRangeType,
    list: List<CaloriesBurnedTrend>?
  ): List<Pair<String, Float?>> {
    val trendData = list.orEmpty()
      .filter {
        it.timeKey != null && it.value != null
      }
    return when (rangeType) {
      // Week slots are matched by zero-based `timeKey`: label index 2 takes the first entry with
      // `timeKey` 2, or null if none.
      DateRangeType.WEEK -> ChartHelper.getWeekNames()
        .mapIndexed { index, label ->
          label to trendData.firstOrNull {
            it.timeKey == index
          }?.value?.toFloat()
        }

      // Month slots use one-based keys: label index 0 matches `timeKey` 1. A duplicate key keeps
      // only its first entry.
      DateRangeType.MONTH -> ChartHelper.getMonthNames()
        .mapIndexed { index, label ->
          label to trendData.firstOrNull {
            it.timeKey == index + 1
          }?.value?.toFloat()
        }

      // Year output follows the list's own order and size, one bar per entry labeled with its key.
      // The `!!` cannot throw because the filter removed null keys.
      DateRangeType.YEAR -> trendData
        .map {
          it.timeKey!!.toString() to it.value?.toFloat()
        }
    }
  }

  /**
   * Same slot rules as `buildCaloriesTrendEntries`, applied to exercise-time entries.
   */
  private fun buildExerciseTrendEntries(
    rangeType: DateRangeType,
    list: List<ExerciseTimeTrend>?
  ): List<Pair<String, Float?>> {
    val trendData = list.orEmpty()
      .filter {
        it.timeKey != null && it.value != null
      }
    return when (rangeType) {
      DateRangeType.WEEK -> ChartHelper.getWeekNames()
        .mapIndexed { index, label ->
          label to trendData.firstOrNull {
            it.timeKey == index
          }?.value?.toFloat()
        }

      DateRangeType.MONTH -> ChartHelper.getMonthNames()
        .mapIndexed { index, label ->
          label to trendData.firstOrNull {
            it.timeKey == index + 1
          }?.value?.toFloat()
        }

      DateRangeType.YEAR -> trendData
        .map {
          it.timeKey!!.toString() to it.value?.toFloat()
        }
    }
  }

  private fun hideCaloriesHighlight() {
    updateCaloriesHighlight(null)
  }

  private fun hideExerciseHighlight() {
    updateExerciseHighlight(null)
  }

  /**
   * Runs after the chart's pending layout so that `contentRect` holds the measured plot area
   * rather than the pre-layout value.
   */
  private fun postCaloriesHighlightUpdate() {
    val chart = binding.fragmentAnalysisActivityBurnTrendChartView
    chart.post {
      onCaloriesChartLaidOut(chart)
    }
  }

  private fun postExerciseHighlightUpdate() {
    val chart = binding.fragmentAnalysisActivityBurnPhysicalTrainingChartView
    chart.post {
      onExerciseChartLaidOut(chart)
    }
  }

  private fun onCaloriesChartLaidOut(chart: BarChart) {
    updateCaloriesHighlight(chart.viewPortHandler.contentRect)
  }

  private fun onExerciseChartLaidOut(chart: BarChart) {
    updateExerciseHighlight(chart.viewPortHandler.contentRect)
  }

  /**
   * A null rect hides the overlay. Otherwise the overlay takes the plot area's size and left edge,
   * with its top shifted down by a fixed 13dp.
   */
  private fun updateCaloriesHighlight(rect: RectF?) {
    if (rect == null) {
      binding.fragmentAnalysisActivityBurnTrendChartUnlockIV.isVisible = false
      return
    }
    val highlightView = binding.fragmentAnalysisActivityBurnTrendChartUnlockIV
    highlightView.isVisible = true
    val lp = highlightView.layoutParams
    // Layout params are only adjusted under a ConstraintLayout parent; otherwise the overlay is
    // shown without being resized.
    if (lp is ConstraintLayout.LayoutParams) {
      lp.width = rect.width().toInt()
      lp.height = rect.height().toInt()
      lp.topMargin = rect.top.toInt() + DimenUtils.dpToPx(13)
      lp.leftMargin = rect.left.toInt()
      highlightView.layoutParams = lp
    }
  }

  /**
   * Mirrors `updateCaloriesHighlight` for the exercise chart's overlay.
   */
  private fun updateExerciseHighlight(rect: RectF?) {
    if (rect == null) {
      binding.fragmentAnalysisActivityBurnPhysicalTrainingChartUnlockIV.isVisible = false
      return
    }
    val highlightView = binding.fragmentAnalysisActivityBurnPhysicalTrainingChartUnlockIV
    highlightView.isVisible = true
    val lp = highlightView.layoutParams
    if (lp is ConstraintLayout.LayoutParams) {
      lp.width = rect.width().toInt()
      lp.height = rect.height().toInt()
      lp.topMargin = rect.top.toInt() + DimenUtils.dpToPx(13)
      lp.leftMargin = rect.left.toInt()
      highlightView.layoutParams = lp
    }
  }

  // ========== Interaction ==========
  private fun onAverageCardHandClick(value: Float, target: Float, ts: Int?) {
    reportTrackEvent("日均消耗")
    showHealthMetricSheet(
      HealthSummaryMetric.DAILY_AVERAGE_ACTIVITY_BURN,
      getDateRangeTitle(),
      value,
      target
    )
  }

  private fun onAverageCardHandLongClick(value: Float, target: Float, ts: Int?, date: String) {
    reportTrackEvent("日均消耗", "长按")
    // The tracking event is still sent when the value is zero or negative; only the vibration and
    // sheet are skipped.
    if (value <= 0f) return
    VibrationHelper.vibrateShort()
    showInteractSheet(
      formattedValue = "${DateUtils.getDecimal1Format().format(value)}千卡",
      data = InteractionData(
        interactionType = 3,
        action = InteractionDataAction(
          self = if (isMe) 1 else 2,
          date = date,
          type = "日均消耗",
          value = DateUtils.getDecimal1Format().format(value),
          unit = "千卡",
        )
      )
    )
  }

  private fun onHighestCardHandClick(value: Float, target: Float, ts: Int?) {
    reportTrackEvent("最高消耗日")
    showHealthMetricSheet(
      HealthSummaryMetric.HIGHEST_ACTIVITY_BURN_DAY,
      runCatching {
        // Reads `ts` as a number whose last four digits hold month and day, e.g. 1207 gives (1207
        // % 10000) / 100 = 12 and 1207 % 100 = 7, so "12/7"; a null `ts` gives "-".
        if (ts == null) "-" else "${(ts % 10000) / 100}/${ts % 100}"
      }.getOrDefault("-"),
      value,
      target
    )
  }

  private fun onHighestCardHandLongClick(value: Float, target: Float, ts: Int?, date: String) {
    reportTrackEvent("最高消耗日", "长按")
    if (value <= 0f) return
    VibrationHelper.vibrateShort()
    showInteractSheet(
      formattedValue = "${DateUtils.getDecimal1Format().format(value)}千卡",
      data = InteractionData(
        interactionType = 3,
        action = InteractionDataAction(
          self = if (isMe) 1 else 2,
          date = date,
          type = "最高消耗日",
          status = runCatching {
            // Same digit split as the click label, but with each part padded by the two-digit
            // format and joined with the month and day characters.
            if (ts == null) "-" else "${DateUtils.getTwoDigitFormat()
              .format((ts % 10000) / 100)}月${DateUtils.getTwoDigitFormat().format(ts % 100)}日"
          }.getOrDefault("-"),
          value = DateUtils.getDecimal1Format().format(value),
          unit = "千卡",
        )
      )
    )
  }

  /**
   * Shows the lowest-day metric, with the same `ts` label rule as the highest card.
   */
  private fun onLowestCardHandClick(value: Float, target: Float, ts: Int?) {
    reportTrackEvent("最低消耗日")
    showHealthMetricSheet(
      HealthSummaryMetric.LOWEST_ACTIVITY_BURN_DAY,
      runCatching {
        if (ts == null) "-" else "${(ts % 10000) / 100}/${ts % 100}"
      }.getOrDefault("-"),
      value,
      target
    )
  }

  /**
   * Matches the highest card's long-press; only the metric label differs.
   */
  private fun onLowestCardHandLongClick(value: Float, target: Float, ts: Int?, date: String) {
    reportTrackEvent("最低消耗日", "长按")
    if (value <= 0f) return
    VibrationHelper.vibrateShort()
    showInteractSheet(
      formattedValue = "${DateUtils.getDecimal1Format().format(value)}千卡",
      data = InteractionData(
        interactionType = 3,
        action = InteractionDataAction(
          self = if (isMe) 1 else 2,
          date = date,
          type = "最低消耗日",
          status = runCatching {
            if (ts == null) "-" else "${DateUtils.getTwoDigitFormat()
              .format((ts % 10000) / 100)}月${DateUtils.getTwoDigitFormat().format(ts % 100)}日"
          }.getOrDefault("-"),
          value = DateUtils.getDecimal1Format().format(value),
          unit = "千卡",
        )
      )
    )
  }

  // ========== VIP ==========
  private fun updateVipBannerVisibility() {
    val bannerView = binding.fragmentAnalysisActivityBurnPartnerVipBannerIV
    // The banner is shown only when viewing the partner and the preferences do not report VIP;
    // null preferences count as non-VIP.
    val targetVisibility = if (isMe || userPreferences?.vipInfo?.isVip == true) View.GONE else View.VISIBLE
    // Returning early avoids starting an animation when the visibility would not change.
    if (targetVisibility == bannerView.visibility) return

    try {
      val transition = TransitionSet().apply {
        addTransition(Slide(Gravity.TOP).addTarget(bannerView))
        addTransition(Fade().addTarget(bannerView))
        addTransition(ChangeBounds())
        setDuration(300L)
        setInterpolator(AccelerateDecelerateInterpolator())
        setOrdering(TransitionSet.ORDERING_TOGETHER)
      }
      // The delayed transition must start before the visibility change so that the change is
      // animated.
      TransitionManager.beginDelayedTransition(binding.fragmentAnalysisActivityBurnContainer, transition)
      bannerView.visibility = targetVisibility
    } catch (e: Throwable) {
      // Transition failures are ignored
    }
  }

  /**
   * Shows the unlock prompts to non-VIP users, and words them for the user or the partner
   * according to `isMe`.
   */
  private fun updateVipUnlockViews() {
    val isVip = userPreferences?.vipInfo?.isVip == true
    binding.fragmentAnalysisActivityBurnTrendVipUnlockView.isVisible = !isVip
    binding.fragmentAnalysisActivityBurnTrendVipUnlockView.setContent("解锁${(if (isMe) "我" else "Ta")}的热量消耗趋势")
    binding.fragmentAnalysisActivityBurnPhysicalTrainingVipUnlockView.isVisible = !isVip
    binding.fragmentAnalysisActivityBurnPhysicalTrainingVipUnlockView.setContent("解锁${(if (isMe) "我" else "Ta")}的体能训练趋势")
  }

  /**
   * The three registered views are matched by identity; any other view does nothing.
   */
  override fun FragmentAnalysisActivityBurnBinding.onBindingClick(view: View?) {
    when (view) {
      fragmentAnalysisActivityBurnTrendVipUnlockView -> {
        reportTrackEvent("解锁热量消耗趋势")
        // The scene number sent depends on which chart prompt was tapped and on whether the user's
        // own data is shown.
        openVipCenter(if (isMe) 10 else 12)
      }

      fragmentAnalysisActivityBurnPhysicalTrainingVipUnlockView -> {
        reportTrackEvent("解锁体能训练趋势")
        openVipCenter(if (isMe) 11 else 13)
      }

      fragmentAnalysisActivityBurnPartnerVipBannerIV -> {
        openVipCenter(4)
      }
    }
  }

  private fun openVipCenter(scene: Int) {
    // Does nothing if the fragment is no longer attached to an activity.
    activity?.let {
      VipCenterActivity.start(it, scene)
    }
  }

  // ========== Sheet Helpers ==========
  private fun showHealthMetricSheet(
    metric: HealthSummaryMetric,
    rangeTitle: String,
    value: Float,
    target: Float
  ) {
    // Uses the fragment's current `isMe`, which can differ from the flag of the result currently
    // on screen.
    val userInfo = if (isMe) {
      userPreferences?.meUserInfo
    } else {
      userPreferences?.partnerUserInfo
    }
    HealthSummaryMetricBottomSheet.show(
      parentFragmentManager, metric, rangeTitle, value, isMe,
      userInfo?.avatar, userInfo?.nickname, target
    )
  }

  private fun showInteractSheet(formattedValue: String, data: InteractionData) {
    val userInfo = if (isMe) {
      userPreferences?.meUserInfo
    } else {
      userPreferences?.partnerUserInfo
    }
    val vipInfo = userPreferences?.vipInfo
    val partnerInfo = userPreferences?.partnerUserInfo
    InteractBottomSheet.show(
      parentFragmentManager,
      avatar = userInfo?.avatar.orEmpty(),
      vip = vipInfo?.isVip == true,
      bound = partnerInfo?.id?.let {
        it > 0
      } ?: false,
      desc = formattedValue,
      interactionData = data
    )
  }

  // ========== TrackReport ==========
  private fun reportTrackEvent(object_item: String, ok_point: String = "点击") {
    val analysisFragment = parentFragmentManager.findFragmentByTag("AnalysisFragment") as? AnalysisFragment
    analysisFragment?.trackClick(object_item, ok_point)
  }

  companion object
}
