/*
 * Shows a head-to-head comparison between the signed-in user and a bound partner: today's scores,
 * today's steps, activity and standing time, this month's win days and a grid of month records.
 * Three LiveData sources drive the drawing. UserPreferencesStore.preferences supplies profiles and
 * redraws the header. homeViewModel.uploadResult only triggers a redraw. pkViewModel.data supplies
 * month data and is the only source that fills the step rows and the record grid. Long-presses on
 * the compare rows and the bottom container open InteractBottomSheet. A guide tip appears at most
 * once per day, on up to three days, recorded in a per-user DataStore.
 */
package com.zenvavo.app.ui.home

import analytics.Analytics
import android.graphics.Color
import android.graphics.Rect
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cache.CallbackCache
import com.zenvavo.app.R
import com.zenvavo.app.bean.InteractionData
import com.zenvavo.app.bean.InteractionDataAction
import com.zenvavo.app.bean.PKCurrentMonthData
import com.zenvavo.app.bean.PKRecordItemData
import com.zenvavo.app.bean.UserCharacter
import com.zenvavo.app.bean.UserPreferences
import com.zenvavo.app.bean.UserPreferences.UserInfo
import com.zenvavo.app.databinding.FragmentPkBinding
import com.zenvavo.app.databinding.ViewPkGuideBinding
import com.zenvavo.app.ui.ZenvaVoSimpleFragment
import com.zenvavo.app.ui.home.adapater.PKRecordAdapter
import com.zenvavo.app.ui.home.viewmodel.HomeViewModel
import com.zenvavo.app.ui.home.viewmodel.PKViewModel
import com.zenvavo.app.ui.interact.InteractBottomSheet
import com.zenvavo.app.ui.interact.InteractTipDialog
import com.zenvavo.app.ui.login.BindActivity
import app.device.VibrationHelper
import extensions.bindClick
import guide.GuideDialog
import guide.GuideLayoutListener
import guide.GuideListener
import guide.GuideStep
import app.ui.ripple.RoundRectRippleEffect
import image.ImageLoader
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import logging.AppLogger
import org.json.JSONObject
import app.datastore.getUserSettingsDataStore
import app.datastore.pkGuideDateKey
import app.prefs.UserPreferencesStore
import app.health.view.dpToPx
import app.health.view.dpToPxFloat
import app.health.view.toDateNumber
import java.util.Calendar
import kotlin.math.max

class PKFragment : ZenvaVoSimpleFragment<FragmentPkBinding>(), View.OnLongClickListener {

    /**
     * Latest profile from the preferences observer, null until the first update arrives;
     * showInteractionSheet reads avatars, VIP status and the bound state from it.
     */
    private var preferences: UserPreferences? = null
    /**
     * Assigned by showPkGuide and kept here so the guide's long-press handler can dismiss it.
     */
    private var guideDialog: GuideDialog? = null
    /**
     * Win counts last drawn by updateWinAmounts, cached so showWinDaysInteraction can use them
     * later without re-reading month data.
     */
    private var winDaysMe = 0
    private var winDaysPartner = 0
    /**
     * Cleared after the first preferences update so refreshOnHomeData is decided only once per
     * view.
     */
    private var firstLoad = true

    // False while the home data was already present on the first preferences update
    private var refreshOnHomeData = true

    /**
     * Shared at activity scope, so uploadResult here is the same LiveData the host activity and
     * its other fragments see.
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()
    private val recordAdapter by lazy { PKRecordAdapter() }

    private val pkViewModel by viewModels<PKViewModel>()

    /**
     * Does nothing when the fragment is detached, because there is no activity to start from.
     */
    private fun openBindPage() {
        activity?.let { hostActivity ->
            BindActivity.start(hostActivity, 4)
        }
    }

    /**
     * The guide is posted so it is built after the next layout pass, once the hand view has a size
     * and a window position for onGuideLayoutReady to read.
     */
    private fun showGuideOnLeftHand() {
        activity?.let { hostActivity ->
            val leftHandIV = binding.stepCompareItemView.leftHandIV
            leftHandIV.post {
                showPkGuide(hostActivity, leftHandIV, this)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPkBinding {
        return FragmentPkBinding.inflate(inflater, container, false)
    }

    /**
     * Only the two bind views registered with bindClick in initView reach this handler; both log a
     * different label and open the same bind page.
     */
    override fun FragmentPkBinding.onBindingClick(view: View?) {
        when (view) {
            compareItemPartnerBindView -> {
                trackClick("去绑定")
                openBindPage()
            }

            winRatePartnerBindView -> {
                trackClick("本月胜率-去绑定")
                openBindPage()
            }
        }
    }

    /**
     * initView runs first so the adapter and listeners exist before any observer draws;
     * checkGuideDate then runs its own coroutine on its own schedule.
     */
    override fun FragmentPkBinding.onBindingCreated() {
        initView(this)
        observeData()
        checkGuideDate()
    }

    private fun initView(binding: FragmentPkBinding) {
        binding.navView.titleTextView.setTextColor(Color.WHITE)
        binding.compareItemPartnerBindView.bindClick(this)
        binding.winRatePartnerBindView.bindClick(this)
        binding.stepCompareItemView.setOnInteractionLongClick(::onStepInteractionLongClick)
        binding.activityRecordCompareItemView.setOnInteractionLongClick(::onActivityRecordInteractionLongClick)
        binding.standingTimeCompareItemView.setOnInteractionLongClick(::onStandingTimeInteractionLongClick)
        binding.bottomContainer.setOnLongClickListener(this)
        with(binding.winRateRecordList) {
            // An 8-column grid; each cell gets 5dp on each side and 12dp below from the
            // decoration.
            layoutManager = GridLayoutManager(context, 8)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.set(5.dpToPx(), 0, 5.dpToPx(), 12.dpToPx())
                }
            })
            adapter = recordAdapter
        }
    }


    /**
     * Picks the value for the pressed side and stops silently, with no vibration, when it is zero
     * or negative. interactionType is 4 only when the left value is strictly greater, so a tie
     * gives 5. Example: left 8000, right 5000, partner side pressed: usage is 5000, type is 4,
     * self is 2, and the sheet shows "5000步" with the partner avatar.
     */
    private fun onStepInteractionLongClick(fromGuide: Boolean, userHand: Boolean, leftValue: Int, rightValue: Int) {
        trackClick(if (userHand) "今日步数-我的" else "今日步数-对方")
        val usage = if (userHand) leftValue else rightValue
        if (usage <= 0) return
        VibrationHelper.vibrateShort()

        val interactData = InteractionData(
            interactionType = if (leftValue > rightValue) 4 else 5,
            action = InteractionDataAction(
                self = if (userHand) 1 else 2,
                type = "今日步数",
                value = usage.toString(),
                unit = "步"
            )
        )
        showInteractionSheet(fromGuide, userHand, "$usage" + "步", interactData)
    }

    /**
     * Same flow as the step handler, applied to activity values with their own label and unit.
     */
    private fun onActivityRecordInteractionLongClick(
        fromGuide: Boolean,
        userHand: Boolean,
        leftValue: Int,
        rightValue: Int
    ) {
        trackClick(if (userHand) "活动记录-我的" else "活动记录-对方")
        val usage = if (userHand) leftValue else rightValue
        if (usage <= 0) return
        VibrationHelper.vibrateShort()

        val interactData = InteractionData(
            interactionType = if (leftValue > rightValue) 4 else 5,
            action = InteractionDataAction(
                self = if (userHand) 1 else 2,
                type = "活动记录",
                value = usage.toString(),
                unit = "千卡"
            )
        )
        showInteractionSheet(fromGuide, userHand, "$usage" + "千卡", interactData)
    }

    /**
     * Same flow as the step handler, applied to standing-time values with their own label and
     * unit.
     */
    private fun onStandingTimeInteractionLongClick(
        fromGuide: Boolean,
        userHand: Boolean,
        leftValue: Int,
        rightValue: Int
    ) {
        trackClick(if (userHand) "站立时间-我的" else "站立时间-对方")
        val usage = if (userHand) leftValue else rightValue
        if (usage <= 0) return
        VibrationHelper.vibrateShort()

        val interactData = InteractionData(
            interactionType = if (leftValue > rightValue) 4 else 5,
            action = InteractionDataAction(
                self = if (userHand) 1 else 2,
                type = "站立时间",
                value = usage.toString(),
                unit = "小时"
            )
        )
        showInteractionSheet(fromGuide, userHand, "$usage" + "小时", interactData)
    }

    /**
     * Acts only with a bound partner and at least one non-zero win count. A tie counts as the
     * partner side. Example: 3 vs 3 gives isUser false, type 7, "3天" and the partner avatar; 5 vs
     * 2 gives type 6 and "5天" with the user's avatar.
     */
    private fun showWinDaysInteraction() {
        trackClick("本月胜率")
        if ((preferences?.partnerUserInfo?.id ?: 0) > 0 && (winDaysMe > 0 || winDaysPartner > 0)) {
            VibrationHelper.vibrateShort()
            val isUser = winDaysMe > winDaysPartner
            val days = max(winDaysMe, winDaysPartner)
            val interactData = InteractionData(
                interactionType = if (isUser) 6 else 7,
                action = InteractionDataAction(type = "胜利天数")
            )
            showInteractionSheet(false, isUser, "$days" + "天", interactData)
        }
    }

    /**
     * Missing preferences fall back to an empty avatar, non-VIP and unbound, so the sheet can
     * still open before profiles load.
     */
    private fun showInteractionSheet(fromGuide: Boolean, userHand: Boolean, content: String, data: InteractionData) {
        val avatar = if (userHand) {
            preferences?.meUserInfo?.avatar
        } else {
            preferences?.partnerUserInfo?.avatar
        }
        InteractBottomSheet.show(
            parentFragmentManager,
            avatar ?: "",
            preferences?.vipInfo?.isVip ?: false,
            (preferences?.partnerUserInfo?.id ?: 0) > 0,
            content,
            data,
            fromGuide
        )
    }

    /**
     * All observers are tied to the view lifecycle, so they stop when the view is destroyed and
     * are registered again when a new view is created.
     */
    private fun observeData() {
        val owner = viewLifecycleOwner
        UserPreferencesStore.preferences.observe(owner) { info ->
            preferences = info
            // If home data already holds a value here, the next uploadResult callback skips
            // its redraw, because this update already drew the month views.
            if (firstLoad) {
                // Computed only on the first update: if uploadResult already holds a value, that
                // value's first delivery is treated as already covered by this redraw.
                refreshOnHomeData = homeViewModel.uploadResult.value == null
            }
            firstLoad = false
            updateCompareHeader(binding, info.meUserInfo, info.partnerUserInfo)
            // When loadCurrentMonth returns true, this update returns early and does not draw from
            // the cached month data; the header above is still refreshed.
            if (loadMonthIfPartnerChanged(info.partnerUserInfo.id)) {
                return@observe
            }
            updateCurrentMonthViews(info.meUserInfo, info.partnerUserInfo)
        }
        // The emitted value is ignored and serves only as a redraw trigger. At most one delivery
        // is skipped, and only when refreshOnHomeData was set false on first load.
        homeViewModel.uploadResult.observe(owner) { _ ->
            if (refreshOnHomeData) {
                val info = preferences
                if (info != null && !loadMonthIfPartnerChanged(info.partnerUserInfo.id)) {
                    updateCurrentMonthViews(info.meUserInfo, info.partnerUserInfo)
                }
            }
            // Reset after every delivery so only that single first callback can ever be skipped.
            refreshOnHomeData = true
        }
        // pair.first is the partner id used for the record grid, and pair.second is the month
        // data. Profiles are read straight from the store rather than the cached field; default
        // instances carry id 0, which every helper treats as unbound.
        pkViewModel.data.observe(owner) { result ->
            result.onSuccess { pair ->
                val monthData = pair.second
                val prefs = UserPreferencesStore.preferences.value
                val prefsUser = prefs?.meUserInfo ?: UserInfo.getDefaultInstance()
                val prefsPartner = prefs?.partnerUserInfo ?: UserInfo.getDefaultInstance()
                // todayRecord may be null here; the helpers then draw zeros and the no-data text.
                updateTodayScores(binding, monthData.todayRecord, prefsUser, prefsPartner)
                updateTodayStepsMoveStand(binding, monthData.todayRecord)
                updateWinAmounts(
                    binding,
                    monthData.userWinAmount ?: 0,
                    monthData.partnerWinAmount ?: 0,
                    prefsUser,
                    prefsPartner
                )
                setCurrentMonthRecord(binding, pair.first, monthData.monthRecordList)
            }
        }
    }

    /**
     * Returns the view model's answer unchanged; the callers use true to skip drawing from cached
     * data.
     */
    private fun loadMonthIfPartnerChanged(partnerUserId: Int): Boolean {
        return pkViewModel.loadCurrentMonth(partnerUserId)
    }

    private fun updateCurrentMonthViews(
        myInfo: UserInfo,
        partnerInfo: UserInfo
    ) {
        // Returns early when no successful result is cached. It redraws only scores and win
        // amounts, and it skips the score redraw when todayRecord is null, whereas the
        // pkViewModel.data observer passes null through.
        val data = pkViewModel.data.value?.getOrNull()?.second ?: return
        data.todayRecord?.let {
            updateTodayScores(binding, it, myInfo, partnerInfo)
        }
        updateWinAmounts(
            binding,
            data.userWinAmount ?: 0,
            data.partnerWinAmount ?: 0,
            myInfo,
            partnerInfo
        )
    }

    /**
     * With no bound partner, the tip is shown and the adapter keeps whatever list it already had.
     * Null score or date fields become 0, and a null list becomes an empty grid.
     */
    private fun setCurrentMonthRecord(
        binding: FragmentPkBinding,
        partnerId: Int,
        records: List<PKCurrentMonthData.Record>?
    ) {
        AppLogger.log("setCurrentMonthRecord() called, partnerId = $partnerId")
        binding.winRateBindTipText.visibility = if (partnerId > 0) View.GONE else View.VISIBLE
        if (partnerId > 0) {
            recordAdapter.submitList(records?.map {
                PKRecordItemData(
                    it.userScore ?: 0,
                    it.partnerScore ?: 0,
                    it.date ?: 0
                )
            } ?: emptyList())
        }
    }

    /**
     * Wins are strict comparisons, so a tie, including 0 vs 0, marks neither side; the tie image
     * appears only while bound. The winner's avatar grows from 40dp to 44dp, loses its border and
     * shows its ring. Avatars are always decoded at 44dp whatever size they are displayed at.
     */
    private fun updateWinAmounts(
        binding: FragmentPkBinding,
        userCurrentWin: Int,
        partnerCurrentWin: Int,
        myInfo: UserInfo,
        partnerInfo: UserInfo
    ) {
        winDaysMe = userCurrentWin
        winDaysPartner = partnerCurrentWin
        val isBind = partnerInfo.id > 0
        val userWin = isBind && userCurrentWin > partnerCurrentWin
        val partnerWin = isBind && partnerCurrentWin > userCurrentWin

        binding.winRateMeWinDayAmountText.text = userCurrentWin.toString()
        with(binding.winRateMeAvatar) {
            layoutParams = (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                width = if (userWin) 44.dpToPx() else 40.dpToPx()
                height = if (userWin) 44.dpToPx() else 40.dpToPx()
            }
            borderWidth = if (userWin) 0 else 2.dpToPx()

            ImageLoader.load(
                this,
                myInfo.avatar,
                size = Size(44.dpToPx(), 44.dpToPx())
            )
        }
        with(binding.winRateMeAvatarRing) {
            visibility = if (userWin) View.VISIBLE else View.GONE
        }
        // The "me" label's margins move by 4dp together with the avatar, so it keeps its position
        // relative to the avatar at either size.
        with(binding.winRateMeAvatarMeText) {
            visibility = View.VISIBLE
            layoutParams = (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                setMargins(
                    (if (userWin) 32 else 28).dpToPx(),
                    (if (userWin) 29 else 25).dpToPx(),
                    0,
                    0
                )
            }
        }
        with(binding.winRatePartnerWinDayAmountText) {
            visibility = if (isBind) View.VISIBLE else View.GONE
            text = if (isBind) partnerCurrentWin.toString() else ""
        }
        with(binding.winRatePartnerWinDaySuffixText) {
            visibility = if (isBind) View.VISIBLE else View.GONE
        }
        with(binding.winRatePartnerAvatar) {
            layoutParams = (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                width = if (partnerWin) 44.dpToPx() else 40.dpToPx()
                height = if (partnerWin) 44.dpToPx() else 40.dpToPx()
            }
            // The border shows only for a bound partner who is not winning; an unbound placeholder
            // gets none.
            borderWidth = if (!partnerWin && isBind) 2.dpToPx() else 0

            ImageLoader.loadWithPlaceholder(
                this,
                partnerInfo.avatar,
                placeholder = R.drawable.df_ic_profile_avatar_placeholder,
                size = Size(44.dpToPx(), 44.dpToPx())
            )
        }

        with(binding.winRatePartnerAvatarRing) {
            visibility = if (partnerWin) View.VISIBLE else View.GONE
        }

        with(binding.winRatePartnerBindView) {
            visibility = if (isBind) View.GONE else View.VISIBLE
        }

        with(binding.winRateTieImage) {
            visibility = if (isBind && userCurrentWin == partnerCurrentWin) View.VISIBLE else View.GONE
        }
    }

    /**
     * The win rules are asymmetric: the user wins only with a strictly higher positive score,
     * while the partner wins ties once its score is positive. Example: bound, 120 vs 120 gives
     * partnerWin true; 0 vs 0 gives neither. An unknown persona falls back to CAT for the user,
     * but for the partner only when bound; otherwise the unbind drawable is used.
     */
    private fun updateTodayScores(
        binding: FragmentPkBinding,
        record: PKCurrentMonthData.Record?,
        myInfo: UserInfo,
        partnerInfo: UserInfo
    ) {
        val isBind = partnerInfo.id > 0
        val userScore = record?.userScore ?: 0
        val partnerScore = record?.partnerScore ?: 0

        val userWin = isBind && userScore > partnerScore && userScore > 0
        val partnerWin = isBind && userScore <= partnerScore && partnerScore > 0
        val character = UserCharacter.entries.firstOrNull { it.id == myInfo.persona }
            ?: UserCharacter.CAT
        val partnerCharacter =
            UserCharacter.entries.firstOrNull { it.id == partnerInfo.persona }
                ?: (if (isBind) UserCharacter.CAT else null)

        binding.pkScoreMeCharacterImage.setImageResource(
            if (userWin) character.largeEnergeticAvatar else character.largeNormalAvatar
        )
        // A score of exactly 0 shows the no-data text instead of a number.
        binding.pkScoreMeScoreText.text = if (userScore == 0) "暂无数据" else userScore.toString()
        binding.pkScoreMeWinImage.visibility = if (userWin) View.VISIBLE else View.GONE
        binding.pkScorePartnerCharacterImage.setImageResource(
            (if (partnerWin) partnerCharacter?.largeEnergeticAvatar else partnerCharacter?.largeNormalAvatar)
                ?: R.drawable.df_ic_pk_partner_unbind_avatar
        )
        binding.pkScorePartnerScoreText.text = if (partnerScore == 0) "暂无数据" else partnerScore.toString()
        binding.pkScorePartnerWinImage.visibility = if (partnerWin) View.VISIBLE else View.GONE
    }

    /**
     * A null record draws all three rows as 0 vs 0. These rows are filled only from the
     * pkViewModel.data observer.
     */
    private fun updateTodayStepsMoveStand(
        binding: FragmentPkBinding,
        record: PKCurrentMonthData.Record?
    ) {
        with(binding.stepCompareItemView) {
            setValues(
                record?.userSteps ?: 0,
                record?.partnerSteps ?: 0
            )
        }
        with(binding.activityRecordCompareItemView) {
            setValues(
                record?.userMove ?: 0,
                record?.partnerMove ?: 0
            )
        }
        with(binding.standingTimeCompareItemView) {
            setValues(
                record?.userStand ?: 0,
                record?.partnerStand ?: 0
            )
        }
    }

    /**
     * Refreshed on every preferences update, before any month data. An unbound partner gets a 56dp
     * end margin, no border, and a cleared, hidden nickname; a bound one gets 36dp and a 2dp
     * border.
     */
    private fun updateCompareHeader(
        binding: FragmentPkBinding,
        meInfo: UserInfo,
        partnerInfo: UserInfo
    ) {
        with(binding.compareItemMeAvatar) {
            ImageLoader.load(
                this,
                meInfo.avatar,
                size = Size(48.dpToPx(), 48.dpToPx())
            )
        }
        with(binding.meNicknameText) {
            text = meInfo.nickname
        }
        val hasPartnerBound = partnerInfo.id > 0
        with(binding.compareItemPartnerAvatar) {
            layoutParams = (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                marginEnd = (if (hasPartnerBound) 36 else 56).dpToPx()
            }
            borderWidth = if (hasPartnerBound) 2.dpToPx() else 0

            ImageLoader.loadWithPlaceholder(
                this,
                partnerInfo.avatar,
                placeholder = R.drawable.df_ic_profile_avatar_placeholder,
                size = Size(48.dpToPx(), 48.dpToPx())
            )
        }

        with(binding.compareItemPartnerBindView) {
            visibility = if (hasPartnerBound) View.GONE else View.VISIBLE
        }
        with(binding.partnerNicknameText) {
            text = if (hasPartnerBound) partnerInfo.nickname else ""
            visibility = if (hasPartnerBound) View.VISIBLE else View.GONE
        }
    }

    /**
     * Skips everything when guideStore is null. The key holds space-separated day numbers from
     * toDateNumber; a new day is appended and the tip shown only while there are fewer than three
     * entries and today is not among them. Example: stored "" gives [] and then "today", and the
     * tip shows; with three entries it never shows again.
     */
    private fun checkGuideDate() {
        val dataStore = guideStore ?: return
        lifecycleScope.launch {
            val guideDate =
                dataStore.data.map { it[pkGuideDateKey] }.first() ?: ""
            AppLogger.log("guideDate = $guideDate")
            val dateParts = guideDate.split(" ").filter { it.isNotEmpty() }
            val today = Calendar.getInstance().toDateNumber().toString()
            if (dateParts.size >= 3 || dateParts.contains(today)) return@launch
            val newGuideDate = buildList {
                addAll(dateParts)
                add(today)
            }.joinToString(" ")
            // The date is written before the dialog opens, so a second visit on the same day finds
            // today already stored.
            dataStore.updateData {
                it.toMutablePreferences().apply {
                    this[pkGuideDateKey] = newGuideDate
                }
            }
            showInteractTipDialog()
        }
    }

    private fun showInteractTipDialog() {
        // Registered before showing so the dialog finds it by this key. Only type 1 starts the
        // guide; other types are ignored.
        CallbackCache.putCallback("InteractTipDialog") { type, _ ->
            if (type == 1) {
                showGuideOnLeftHand()
            }
        }
        InteractTipDialog.show(parentFragmentManager)
    }

    /**
     * Logs the page entry every time the fragment becomes visible, not only on creation.
     */
    override fun onVisible() {
        super.onVisible()
        trackEnterPage()
    }

    private fun trackEnterPage() {
        // runCatching swallows any failure from building the JSON or tracking, so analytics cannot
        // break the page.
        runCatching {
            val prefs = UserPreferencesStore.preferences.value
            val hasPartnerBound = (prefs?.partnerUserInfo?.id ?: 0) > 0

            val isVip = prefs?.vipInfo?.isVip == true

            val props = JSONObject().apply {
                put("user_type", if (hasPartnerBound) "已绑定" else "未绑定")
                put("is_vip", if (isVip) 1 else 0)
            }
            Analytics.track("enter_zenvavo_pk_page", props)
        }
    }

    /**
     * Sends the same bound and VIP properties as the page-entry event, plus the given label as
     * click_content.
     */
    private fun trackClick(content: String) {
        runCatching {
            val prefs = UserPreferencesStore.preferences.value
            val hasPartnerBound = (prefs?.partnerUserInfo?.id ?: 0) > 0

            val isVip = prefs?.vipInfo?.isVip == true

            val props = JSONObject().apply {
                put("user_type", if (hasPartnerBound) "已绑定" else "未绑定")
                put("is_vip", if (isVip) 1 else 0)
                put("click_content", content)
            }
            Analytics.track("click_zenvavo_pk_page", props)
        }
    }

    /**
     * Returns true for any view, consuming the long-press, but only bottomContainer triggers an
     * action.
     */
    override fun onLongClick(v: View?): Boolean {
        if (binding.bottomContainer == v) {
            showWinDaysInteraction()
        }
        return true
    }

    companion object {

        /**
         * Lives in the companion and receives the fragment explicitly; it writes the dialog into
         * fragment.guideDialog so the guide's own long-press can close it.
         */
        private fun showPkGuide(
            activity: FragmentActivity,
            targetView: View,
            fragment: PKFragment
        ) {
            // Inflated without a parent; the root becomes the guide's overlay layout.
            val guideBinding = ViewPkGuideBinding.bind(
                LayoutInflater.from(activity).inflate(
                    R.layout.view_pk_guide, null, false
                )
            )

            val step = GuideStep.Builder()
                .setTargetView(targetView)
                .setGuideLayout(guideBinding.root)
                .setHighlight(
                    RoundRectRippleEffect(
                        72.dpToPxFloat(),
                        72.dpToPxFloat(),
                        18.dpToPxFloat()
                    )
                )
                .setLayoutListener(
                    object : GuideLayoutListener {
                        // Places the guide image 12dp right of and below the target's window
                        // position, which is read only here, after layout.
                        override fun onGuideLayoutReady() {
                            val location = IntArray(2)
                            targetView.getLocationInWindow(location)
                            guideBinding.guideIV.run {
                                layoutParams = (layoutParams as? FrameLayout.LayoutParams)?.apply {
                                    leftMargin = location[0] + 12.dpToPx()
                                    topMargin = location[1] + 12.dpToPx()
                                }
                            }
                            guideBinding.root.run {
                                // Made clickable so the overlay receives touches. A long-press
                                // closes the guide and runs the step row's interaction as if it
                                // had been pressed.
                                isClickable = true
                                setOnLongClickListener {
                                    fragment.guideDialog?.dismiss()
                                    fragment.binding.stepCompareItemView.triggerInteraction()
                                    true
                                }
                            }
                        }

                        override fun onGuideHidden() {

                        }
                    }).build()

            // Stored before show() so the long-press handler above can reach and dismiss it.
            fragment.guideDialog = GuideDialog.Builder(activity)
                .addSteps(step)
                .setBackgroundColor(Color.parseColor("#80000000"))
                .setShowDelay(0L)
                .setGuideListener(object : GuideListener {
                    override fun onGuideDismissed() {

                    }

                    override fun onGuideSkipped() {

                    }
                }).build()

            fragment.guideDialog?.show()
        }
    }

    /**
     * Each user has their own DataStore, chosen by the signed-in user's id; this is null when
     * preferences have not loaded yet or the fragment is detached.
     */
    private val guideStore: DataStore<Preferences>?
        get() {
            val userId =
                UserPreferencesStore.preferences
                    .value?.meUserInfo?.id ?: return null
            return activity?.getUserSettingsDataStore(userId)
        }
}
