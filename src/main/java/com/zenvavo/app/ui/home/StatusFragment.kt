/*
 * Shows today's health status for either the user or a bound partner, with cards for heart rate,
 * HRV, SpO2, sleep and daily activity. Data arrives through LiveData: user preferences fill the
 * avatar and partner area, the activity-scoped home view model delivers a Result holding a flag
 * and the status, and the fragment-scoped status view model supplies the current meridian slot. A
 * motion layout switches between the user's side and the partner's side. Finishing that transition
 * sets isMe and requests status for the new side, and every card and interaction sheet reads isMe.
 * Taps open other pages or report analytics, and long presses open an interaction sheet.
 */
package com.zenvavo.app.ui.home

import android.content.Context
import android.util.Size
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.core.graphics.toColorInt
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import analytics.Analytics
import device.ColorBlender
import app.device.VibrationHelper
import image.ImageLoader
import navigation.OnPageClickListener
import app.prefs.UserPreferencesStore
import app.sync.WearHelper
import urls.HealthUrls
import app.health.view.DateUtils
import app.health.view.DimenUtils
import extensions.bindClick
import com.zenvavo.app.ZenvaVoApplication
import com.zenvavo.app.R
import com.zenvavo.app.bean.HrvStatus
import com.zenvavo.app.bean.InteractionData
import com.zenvavo.app.bean.InteractionDataAction
import com.zenvavo.app.bean.TodayStatusData
import com.zenvavo.app.bean.TwelveMeridiansTime
import com.zenvavo.app.bean.UserCharacter
import com.zenvavo.app.bean.UserPreferences
import com.zenvavo.app.databinding.FragmentStatusBinding
import com.zenvavo.app.ui.ZenvaVoSimpleFragment
import com.zenvavo.app.ui.home.viewmodel.HomeViewModel
import com.zenvavo.app.ui.home.viewmodel.StatusViewModel
import com.zenvavo.app.ui.interact.InteractBottomSheet
import com.zenvavo.app.ui.login.BindActivity
import com.zenvavo.app.ui.vip.VipCenterActivity
import com.zenvavo.app.ui.web.WebViewActivity
import com.zenvavo.app.view.widget.StatusLineChartView
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Calendar

class StatusFragment : ZenvaVoSimpleFragment<FragmentStatusBinding>(),
    View.OnLongClickListener {

    companion object

    /**
     * Host callback for switching pages; stays null when the attached context does not implement
     * it, and then the open-tab helpers do nothing.
     */
    private var listener: OnPageClickListener? = null
    /**
     * True from transition start to completion; toggleHrvPanel ignores taps while it is set, so a
     * second tap cannot start a new animation midway.
     */
    private var transitioning = false
    /**
     * Last preferences seen by bindUserInfo; bindHrvCard and showInteractSheet read avatars,
     * persona, VIP and partner id from it.
     */
    private var userPreferences: UserPreferences? = null
    /**
     * Last status delivered by updateStatus; the long-press handlers read values from it and
     * bindPreferences uses it to rebind the HRV card.
     */
    private var todayStatus: TodayStatusData? = null
    /**
     * Shared with the host activity, so refresh requests and results are seen by other screens
     * using the same view model.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Scoped to this fragment; only supplies the meridian time slot.
     */
    private val statusViewModel: StatusViewModel by viewModels()
    /**
     * Which side is shown: true for the user, false for the partner. It is set only when a
     * transition completes and is passed to every bind method and request.
     */
    private var isMe = true

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentStatusBinding {
        return FragmentStatusBinding.inflate(inflater, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a host without OnPageClickListener leaves listener null instead of
        // throwing.
        listener = context as? OnPageClickListener
    }

    /**
     * Listeners and the transition callback are installed before the observers, so data that is
     * already cached and delivered at once finds the views wired.
     */
    override fun FragmentStatusBinding.onBindingCreated() {
        initClickListeners(this)
        refreshSlot()
        observeData()
    }

    /**
     * One dispatcher for every view registered with bindClick in initClickListeners; a view left
     * out here is silently ignored.
     */
    override fun FragmentStatusBinding.onBindingClick(view: View?) {
        when (view) {
            hrvIntroduceTV -> onHrvIntroClick()
            bindContainer -> onUnbindClick()
            hrvStatusSwitchView -> toggleHrvPanel()
            vipCenterBannerIV -> onVipClick()
            heartRateCardView -> onHeartRateClick()
            hrvCardView -> onHrvClick()
            spo2CardView -> onSpo2Click()
            sleepCardView -> onSleepClick()
            dailyActivityCardView -> onActivityClick()
            hrvMeasureButton -> onMeasureClick()
        }
    }

    override fun onVisible() {
        super.onVisible()
        reportEnterPage()
    }

    /**
     * 上报状态页点击
     */
    private fun reportStateClick(clickContent: String, clickType: String = "点击") {
        // Any exception while building or sending the event is swallowed, so analytics can never
        // break the click handler that called it.
        runCatching {
            val preferences = UserPreferencesStore.preferences.value
            val isVip = preferences?.vipInfo?.isVip ?: false
            val partnerId = preferences?.partnerUserInfo?.id ?: 0
            val isBind = partnerId > 0

            val props = JSONObject().apply {
                put("user_type", if (isBind) "已绑定" else "未绑定")
                // The page type comes from the motion layout's current state, not from isMe, so
                // during a transition it reflects the state the layout last settled in.
                put(
                    "page_type",
                    if (binding.hrvStatusMotionLayout.currentState == R.id.motionSceneHrvStatusStart)
                        "我的状态"
                    else
                        "TA的状态"
                )
                put("is_vip", if (isVip) 1 else 0)
                put("click_content", clickContent)
                put("click_type", clickType)
            }
            Analytics.trackEvent("click_zenvavo_state_page", props)
        }
    }

    /**
     * 上报进入状态页
     */
    private fun reportEnterPage() {
        // Same properties as reportStateClick minus the click fields; failures are swallowed the
        // same way.
        runCatching {
            val preferences = UserPreferencesStore.preferences.value
            val isVip = preferences?.vipInfo?.isVip ?: false
            val partnerId = preferences?.partnerUserInfo?.id ?: 0
            val isBind = partnerId > 0

            val props = JSONObject().apply {
                put("user_type", if (isBind) "已绑定" else "未绑定")
                put(
                    "page_type",
                    if (binding.hrvStatusMotionLayout.currentState == R.id.motionSceneHrvStatusStart)
                        "我的状态"
                    else
                        "TA的状态"
                )
                put("is_vip", if (isVip) 1 else 0)
            }
            Analytics.trackEvent("enter_zenvavo_state_page", props)
        }
    }

    override fun onLongClick(v: View?): Boolean {
        when (v) {
            binding.heartRateCardView -> onHeartRateLongClick()
            binding.hrvCardView -> onHrvLongClick()
            binding.spo2CardView -> onSpo2LongClick()
            binding.sleepCardView -> onSleepLongClick()
            binding.dailyActivityCardView -> onActivityLongClick()
        }
        // Always consumes the long press, including for views not matched above, so the normal
        // click is not also delivered after a long press.
        return true
    }

    /**
     * 观测页面需要的数据
     */
    private fun observeData() {
        // Fires again whenever preferences change, which rebinds the header and the HRV card with
        // the stored todayStatus.
        UserPreferencesStore.preferences.observe(viewLifecycleOwner) { preferences ->
            bindPreferences(preferences)
        }
        // Null slots are skipped so the meridian view keeps its last time.
        statusViewModel.currentSlotLive.observe(viewLifecycleOwner) { data ->
            if (data == null) return@observe
            bindMeridianTime(data)
        }
        // Null is skipped; otherwise the Result is unpacked by bindResult into success or failure.
        homeViewModel.todayStatus.observe(viewLifecycleOwner) { data ->
            if (data == null) return@observe
            bindResult(data)
        }
        // The payload is ignored; any emission just re-requests status for the side currently
        // shown.
        homeViewModel.uploadResult.observe(viewLifecycleOwner) { data ->
            refreshOnEvent(data)
        }
    }

    private fun bindPreferences(preferences: UserPreferences?) {
        bindUserInfo(binding, preferences!!)
        // The HRV card depends on the persona from preferences, so it is redrawn here when
        // preferences arrive after the status.
        todayStatus?.let {
            bindHrvCard(binding, isMe, it)
        }
    }

    private fun bindResult(result: Result<Pair<Boolean, TodayStatusData>>) {
        result.onSuccess { updateStatus(it.first, it.second) }.onFailure { onError(it) }
    }

    private fun refreshOnEvent(state: Pair<*, *>?) {
        requestData()
    }

    private fun onError(e: Throwable) {
    }

    /**
     * The isMe argument comes from the Result and shadows the field, so the cards are drawn for
     * the side the data was requested for. todayStatus is stored first so long presses see the
     * newest data.
     */
    private fun updateStatus(isMe: Boolean, status: TodayStatusData) {
        todayStatus = status
        bindHrvCard(binding, isMe, status)
        bindHeartRate(binding, isMe, status)
        bindHrv(binding, isMe, status)
        bindSpo2(binding, isMe, status)
        bindSleep(binding, isMe, status)
        bindActivity(binding, isMe, status)
    }

    private fun bindMeridianTime(time: TwelveMeridiansTime) {
        binding.twelveMeridiansTimeView.setTime(time)
    }

    private fun bindUserInfo(binding: FragmentStatusBinding, prefs: UserPreferences) {
        // Avatar edge length, converted through dpToPx for both width and height.
        val avatarSp = 48
        userPreferences = prefs
        // Me card
        val meUserInfo = prefs.meUserInfo
        // Partner card
        val partnerUserInfo = prefs.partnerUserInfo
        val vipInfo = prefs.vipInfo
        // A positive partner id counts as bound; 0 or a negative id hides every partner view and
        // shows the bind entry instead.
        val boundPartner = partnerUserInfo.id > 0

        // After unbinding, a layout left on the partner side is animated back, and the completion
        // callback then resets isMe to true and refreshes.
        if (!boundPartner && binding.hrvStatusMotionLayout.currentState == R.id.motionSceneHrvStatusEnd) {
            binding.hrvStatusMotionLayout.transitionToStart()
        }
        binding.hrvStatusSwitchView.visibility = if (boundPartner) View.VISIBLE else View.GONE
        binding.bindContainer.visibility = if (boundPartner) View.GONE else View.VISIBLE

        // Me card
        ImageLoader.load(
            target = binding.meAvatarIV,
            url = meUserInfo.avatar,
            size = Size(DimenUtils.dpToPx(avatarSp), DimenUtils.dpToPx(avatarSp))
        )

        binding.meNicknameTV.text = meUserInfo.nickname

        // Partner card
        binding.partnerAvatarIV.apply {
            // The partner avatar is loaded only when bound; otherwise the view is just hidden and
            // keeps whatever image it had.
            visibility = if (boundPartner) View.VISIBLE else View.GONE
            if (boundPartner) {
                ImageLoader.load(
                    target = this,
                    url = partnerUserInfo.avatar,
                    size = Size(DimenUtils.dpToPx(avatarSp), DimenUtils.dpToPx(avatarSp))
                )
            }
        }

        binding.partnerNicknameTV.apply {
            visibility = if (boundPartner) View.VISIBLE else View.GONE
            text = partnerUserInfo.nickname
        }

        binding.partnerStatusTV.visibility = if (boundPartner) View.VISIBLE else View.GONE

        // Vip
        binding.vipCenterBannerIV.visibility =
            if (vipInfo.isVip) View.GONE else View.VISIBLE
    }

    private fun initClickListeners(binding: FragmentStatusBinding) {
        binding.hrvIntroduceTV.bindClick(this)
        binding.bindContainer.bindClick(this)
        binding.hrvStatusSwitchView.bindClick(this)
        binding.vipCenterBannerIV.bindClick(this)
        binding.heartRateCardView.apply {
            bindClick(this@StatusFragment)
            setOnLongClickListener(this@StatusFragment)
        }
        binding.hrvCardView.apply {
            bindClick(this@StatusFragment)
            setOnLongClickListener(this@StatusFragment)
        }
        binding.spo2CardView.apply {
            bindClick(this@StatusFragment)
            setOnLongClickListener(this@StatusFragment)
        }
        binding.sleepCardView.apply {
            bindClick(this@StatusFragment)
            setOnLongClickListener(this@StatusFragment)
        }
        binding.dailyActivityCardView.apply {
            bindClick(this@StatusFragment)
            setOnLongClickListener(this@StatusFragment)
        }

        // 我的状态 / TA的状态 切换动画
        binding.hrvStatusMotionLayout.apply {
            // Fixes the transition between the two scene states so transitionToEnd and
            // transitionToStart in toggleHrvPanel move between them.
            setTransition(R.id.motionSceneHrvStatusStart, R.id.motionSceneHrvStatusEnd)
            setTransitionListener(object : TransitionAdapter() {
                // The partner border runs from the second color to the first while the user's
                // border runs the other way, so the two borders swap colors as progress goes from
                // 0 to 1.
                private val purpleColor = "#896CDC".toColorInt()
                private val yellowColor = "#FFF45B".toColorInt()
                private val reverseStartColor = yellowColor
                private val reverseEndColor = purpleColor

                override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {
                    binding.meAvatarIV.setBorderColor(ColorBlender.blend(purpleColor, yellowColor, progress))
                    // Text sizes trade places linearly: at progress 0.5 both nicknames are 15sp;
                    // at 1 the user's is 14sp and the partner's is 16sp.
                    binding.meNicknameTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f - (2 * progress))
                    binding.partnerAvatarIV.setBorderColor(ColorBlender.blend(reverseStartColor, reverseEndColor, progress))
                    binding.partnerNicknameTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f + (2 * progress))
                }

                override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                    super.onTransitionCompleted(motionLayout, currentId)
                    transitioning = false
                    // isMe is derived from where the layout stopped, so a transition that ends
                    // back at the start keeps the user's side; the refresh then asks the home view
                    // model for that side.
                    isMe = R.id.motionSceneHrvStatusStart == currentId
                    refreshData()
                }

                override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {
                    super.onTransitionStarted(motionLayout, startId, endId)
                    transitioning = true
                }

            })
        }

        binding.hrvMeasureButton.bindClick(this)
    }

    private fun onHrvIntroClick() {
        reportStateClick("什么是HRV?")
        activity?.let { WebViewActivity.start(it, HealthUrls.hrvIntroUrl) }
    }

    private fun onUnbindClick() {
        reportStateClick("去绑定")
        activity?.let { BindActivity.start(it, 2) }
    }

    private fun onVipClick() {
        reportStateClick("查看权益")
        // The VIP page receives 1 for the user's side and 2 for the partner's side.
        activity?.let { VipCenterActivity.start(it, if (isMe) 1 else 2) }
    }

    private fun onActivityClick() {
        reportStateClick("活动消耗")
        openActivityTab()
    }

    private fun onActivityLongClick() {
        reportStateClick("活动消耗", "长按")
        // Missing recentData counts as zero; when all three metrics are zero or less the long
        // press does nothing, not even vibrate.
        val move = todayStatus?.recentData?.move ?: 0
        val steps = todayStatus?.recentData?.steps ?: 0
        val stand = todayStatus?.recentData?.stand ?: 0
        if (move <= 0 && steps <= 0 && stand <= 0) return
        VibrationHelper.vibrateShort()
        // Only positive parts are joined, e.g. move 300, steps 0, stand 5 gives "300千卡5小时".
        val moveText = if (move > 0) "${move}千卡" else ""
        val stepsText = if (steps > 0) "${steps}步" else ""
        val standText = if (stand > 0) "${stand}小时" else ""
        val data = InteractionData(
            interactionType = 2,
            action = InteractionDataAction(
                self = if (isMe) 1 else 2,
                type = "活动消耗"
            )
        )
        showInteractSheet(moveText + stepsText + standText, data)
    }

    private fun onHeartRateClick() {
        reportStateClick("心率")
        openHeartTab()
    }

    private fun onHeartRateLongClick() {
        reportStateClick("心率", "长按")
        // Zero, negative or missing heart rate ends the handler before the vibration and sheet.
        val value = todayStatus?.recentData?.heartRate ?: 0
        if (value <= 0) return
        VibrationHelper.vibrateShort()
        val data = InteractionData(
            interactionType = 1,
            action = InteractionDataAction(
                self = if (isMe) 1 else 2,
                type = "心率",
                value = value.toString(),
                unit = "次/分"
            )
        )
        showInteractSheet("${value}次/分", data)
    }

    private fun onHrvClick() {
        reportStateClick("平均HRV")
        openHeartTab()
    }

    private fun onHrvLongClick() {
        reportStateClick("平均HRV", "长按")
        // The first non-null HRV value is used; with no status or an empty list the handler
        // returns.
        val value = todayStatus?.let { buildHrvList(isMe, it) }?.firstOrNull() ?: return
        if (value <= 0) return
        VibrationHelper.vibrateShort()
        val data = InteractionData(
            interactionType = 1,
            action = InteractionDataAction(
                self = if (isMe) 1 else 2,
                type = "平均HRV",
                value = value.toString(),
                unit = "ms"
            )
        )
        showInteractSheet("${value}ms", data)
    }

    private fun onMeasureClick() {
        reportStateClick("立即测量")
        // The click is reported even on the partner side, but the measure sheet opens only on the
        // user's side.
        if (isMe.not()) return
        HrvMeasureBottomSheet.show(parentFragmentManager)
    }

    private fun toggleHrvPanel() {
        if (transitioning) return
        binding.hrvStatusMotionLayout.apply {
            // Any state other than the two scene ends is left alone, so a tap in an unexpected
            // state does nothing.
            if (currentState == R.id.motionSceneHrvStatusStart) {
                transitionToEnd()
            } else if (currentState == R.id.motionSceneHrvStatusEnd) {
                transitionToStart()
            }
        }
    }

    private fun onSpo2Click() {
        reportStateClick("血氧饱和度")
    }

    private fun onSpo2LongClick() {
        reportStateClick("血氧饱和度", "长按")
        // SpO2 is a float; 0f or missing data skips the sheet.
        val value = todayStatus?.recentData?.spo2 ?: 0f
        if (value <= 0f) return
        VibrationHelper.vibrateShort()
        val data = InteractionData(
            interactionType = 1,
            action = InteractionDataAction(
                self = if (isMe) 1 else 2,
                type = "血氧饱和度",
                value = value.toString(),
                unit = "%"
            )
        )
        showInteractSheet("${value}%", data)
    }

    private fun onSleepClick() {
        reportStateClick("睡眠数据")
        openSleepTab()
    }

    private fun onSleepLongClick() {
        reportStateClick("睡眠数据", "长按")
        // sleepDuration is in seconds. For 5430 seconds: 90 minutes, 1 hour and 30 minutes, so the
        // text is "1时30分" and the sheet value is 5430/3600 ≈ 1.508 hours. Integer division drops
        // leftover seconds from the text only.
        val totalSeconds = todayStatus?.sleepDuration ?: 0
        if (totalSeconds <= 0) return
        VibrationHelper.vibrateShort()
        val totalMinutes = totalSeconds / 60
        val hours = totalMinutes / 60
        val minutes = totalMinutes % 60
        val hourText = if (hours > 0) "${hours}时" else ""
        val minuteText = if (minutes > 0) "${minutes}分" else ""
        val data = InteractionData(
            interactionType = 1,
            action = InteractionDataAction(
                self = if (isMe) 1 else 2,
                type = "睡眠数据",
                value = (totalSeconds / 3600f).toString(),
                unit = "小时"
            )
        )
        showInteractSheet(hourText + minuteText, data)
    }

    /**
     * 日常活动
     */
    private fun bindActivity(binding: FragmentStatusBinding, isMe: Boolean, data: TodayStatusData) {
        binding.dailyActivityCardView.bindMetrics(isMe, data.recentData?.move, data.recentData?.steps, data.recentData?.stand)
    }

    /**
     * 心率卡片
     */
    private fun bindHeartRate(binding: FragmentStatusBinding, isMe: Boolean, data: TodayStatusData) {
        // 标题
        val bpm = data.recentData?.heartRate ?: 0
        // Non-positive or missing heart rate shows "-" instead of a number.
        binding.heartRateCardTitleView.setValue(if (bpm <= 0) "-" else bpm.toString())
        // 图表
        binding.heartRateCardChartView.setData(buildHeartRateChart(isMe, data))
    }

    /**
     * HRV卡片
     */
    private fun bindHrv(binding: FragmentStatusBinding, isMe: Boolean, data: TodayStatusData) {
        // 标题
        val hrvList = buildHrvList(isMe, data)
        // The first HRV value is the headline and the whole list feeds the line chart; an empty
        // list shows "-".
        val hrv = hrvList.firstOrNull() ?: 0f
        binding.hrvCardTitleView.setValue(if (hrv <= 0f) "-" else hrv.toString())
        // 图表
        binding.hrvCardLineChartView.setHrvDataList(hrvList)
    }

    /**
     * HRV状态
     */
    private fun bindHrvCard(binding: FragmentStatusBinding, isMe: Boolean, data: TodayStatusData) {
        // The character is chosen from the persona of the side being shown; an unknown persona or
        // missing preferences falls back to CAT.
        val persona = if (isMe) {
            userPreferences?.meUserInfo?.persona
        } else {
            userPreferences?.partnerUserInfo?.persona
        }

        val character = UserCharacter.entries.firstOrNull { it.id == persona } ?: UserCharacter.CAT

        // Only the first HRV entry drives the status view; missing fields become value 0, NORMAL
        // status and progress 0.
        val todayData = data.hrvDataList?.firstOrNull()
        val value = todayData?.value
        val status = todayData?.hrvStatus
        val progress = todayData?.progress
        val time = todayData?.time

        binding.hrvStatusView.bindState(
            isMine = isMe,
            character = character,
            hrvValue = value ?: 0f,
            status = status ?: HrvStatus.NORMAL,
            progress = progress ?: 0f
        )

        // Only the label for the shown side changes; a missing status sets that label to null.
        if (isMe) {
            binding.meStatusTV.text = status?.title
        } else binding.partnerStatusTV.text = status?.title

        if (isMe) {
            // Device availability is checked in a coroutine, and a failed check counts as no
            // device.
            lifecycleScope.launch {
                val hasWatch =
                    WearHelper.hasAvailableDevices(ZenvaVoApplication.getInstance()).getOrDefault(false)
                // The field isMe is checked again after the suspension, so a switch to the partner
                // during the check does not overwrite the partner's tip or button state.
                if (!this@StatusFragment.isMe) return@launch
                binding.hrvMeasureButton.isEnabled = hasWatch
                binding.hrvTipTV.apply {
                    if (value != null && time != null) {
                        // The time is in seconds, so it is multiplied by 1000; 0 or a negative
                        // time shows the current time.
                        val calendar = Calendar.getInstance().apply {
                            timeInMillis =
                                if (time <= 0) System.currentTimeMillis() else (time * 1000L)
                        }
                        text = "最近测量时间：${DateUtils.formatSmartTime(calendar)}"
                        setTextColor("#2C2020".toColorInt())
                    } else {
                        text =
                            if (hasWatch) "暂无数据（HRV数据需绑定智能手表）" else "暂未检测到智能手表"
                        setTextColor(if (hasWatch) "#2C2020".toColorInt() else "#FF6B6B".toColorInt())
                    }
                }
            }
        } else binding.hrvTipTV.apply {
            // The partner side never checks for a device, so the empty-data text and color do not
            // depend on a watch.
            if (value != null && time != null) {
                val calendar = Calendar.getInstance().apply {
                    timeInMillis =
                        if (time <= 0) System.currentTimeMillis() else (time * 1000L)
                }
                text = "最近测量时间：${DateUtils.formatSmartTime(calendar)}"
                setTextColor("#2C2020".toColorInt())
            } else {
                text = "暂无数据（HRV数据需绑定智能手表）"
                setTextColor("#2C2020".toColorInt())
            }
        }
    }

    /**
     * SP02卡片
     */
    private fun bindSpo2(binding: FragmentStatusBinding, isMe: Boolean, data: TodayStatusData) {
        // 标题
        val value = data.recentData?.spo2 ?: 0f
        binding.spo2CardTitleView.setValue(if (value <= 0f) "-" else value.toString())
        // 图表
        binding.spo2CardChartView.setData(buildSpo2Chart(isMe, data))
    }

    /**
     * Sleep卡片
     */
    private fun bindSleep(binding: FragmentStatusBinding, isMe: Boolean, data: TodayStatusData) {
        // 标题
        val value = (data.sleepDuration ?: 0) / 60
        // Seconds become whole minutes for the title. Progress is measured against eight hours:
        // 28800 seconds gives 480 minutes, and 480 / 60 / 8 = 1.0.
        binding.sleepCardTitleView.setValue(if (value <= 0) "-" else value.toString())
        // 卡片进度
        binding.sleepCardStatusView.setProgress(value / 60f / 8f)
    }

    /**
     * 请求数据
     */
    private fun requestData() {
        // Always requests for the field isMe, so the result is tied to the side shown when the
        // request is made.
        homeViewModel.refreshTodayStatus(isMe)
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        requestData()
    }

    /**
     * 刷新时间
     */
    private fun refreshSlot() {
        statusViewModel.refreshCurrentSlot()
    }

    /**
     * 心率图表
     */
    private fun buildHeartRateChart(isMe: Boolean, data: TodayStatusData): List<StatusLineChartView.LineData> {
        val list = data.heartRateDataList
        // Hours fall into twelve two-hour buckets, e.g. 14:00 gives bucket 7. The partner side
        // uses -1, so no bucket is highlighted.
        val currentIndex = if (isMe) Calendar.getInstance().get(Calendar.HOUR_OF_DAY) / 2 else -1
        // Always returns twelve entries; buckets with no matching index get 0 for both ends.
        return (0..<12).map { index ->
            val item = list?.firstOrNull { it.index == index }
            // Heart rate is scaled against 300 and clamped, e.g. maximum 150 gives 0.5 and 360
            // gives 1.0.
            val max = ((item?.maximum ?: 0) / 300f).coerceIn(0f, 1f)
            val min = ((item?.minimum ?: 0) / 300f).coerceIn(0f, 1f)
            // Only the current bucket gets the stronger color; all others use the lighter one.
            val color = (if (currentIndex == index) "#FF6870" else "#FFA8AC").toColorInt()
            StatusLineChartView.LineData(max, min, color)
        }
    }

    /**
     * HRV图表
     */
    private fun buildHrvList(isMe: Boolean, data: TodayStatusData): List<Float> {
        // Entries with a null value are dropped, and a null list gives an empty list, so callers
        // handle the no-data case with firstOrNull.
        val list = data.hrvDataList
        return list?.mapNotNull { it.value } ?: emptyList()
    }

    /**
     * SpO2图表
     */
    private fun buildSpo2Chart(isMe: Boolean, data: TodayStatusData): List<StatusLineChartView.LineData> {
        val list = data.spo2DataList
        // Averages are mapped from 85–100 onto 0–1 after clamping: 95 gives (95−85)/15 ≈ 0.667, 80
        // is clamped to 85 and gives 0, and 0 or missing stays 0.
        return (0..<12).map { index ->
            val average = list?.firstOrNull { it.index == index }?.average ?: 0f
            // 根据数据范围计算归一化值，而不是直接使用平均值
            val normalizedValue = if (average <= 0f) 0f else {
                // 将数据映射到85%-100%的范围
                val minValue = 85f
                val maxValue = 100f
                (average.coerceIn(minValue, maxValue) - minValue) / (maxValue - minValue)
            }
            // The same value is passed for both ends, so each bucket is drawn as a single point
            // instead of a range.
            StatusLineChartView.LineData(normalizedValue, normalizedValue)
        }
    }

    private fun openActivityTab() {
        // All three tab helpers pass page 1; the second argument is 0 for heart rate and HRV, 1
        // for activity and 2 for sleep.
        listener?.onPageClick(1, 1)
    }

    private fun openHeartTab() {
        listener?.onPageClick(1, 0)
    }

    private fun openSleepTab() {
        listener?.onPageClick(1, 2)
    }

    private fun showInteractSheet(text: String, data: InteractionData) {
        // The avatar follows the shown side; missing preferences give an empty string through
        // orEmpty.
        val avatar = if (isMe) userPreferences?.meUserInfo?.avatar else userPreferences?.partnerUserInfo?.avatar
        val isVip = userPreferences?.vipInfo?.isVip ?: false
        val partnerId = userPreferences?.partnerUserInfo?.id ?: 0
        // VIP and bound flags are read from the stored preferences, so they reflect the last
        // preferences bound, not a fresh read from the store.
        InteractBottomSheet.show(
            fragmentManager = parentFragmentManager,
            avatar = avatar.orEmpty(),
            vip = isVip,
            bound = partnerId > 0,
            desc = text,
            interactionData = data
        )
    }
}
