/*
 * Hosts a three-page analysis screen (HRV, activity burn and sleep) in a ViewPager2 linked to a
 * TabLayout, with a user card that switches between the current user's analysis and the partner's.
 * Once the binding exists, setupViewPager builds the pages, tabs and switch container, and
 * observePreferences passes each preferences emission to applyPreferences. applyPreferences caches
 * the user and VIP info and asks the activity-scoped AnalysisViewModel to recompute for the user
 * being shown. The showMe flag is the shared state read by the card, the view model calls and
 * every analytics event. A tab asked for before the view exists is held in pendingTab until setup.
 */
package com.zenvavo.app.ui.home

import analytics.Analytics
import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.cache.CallbackCache
import com.zenvavo.app.R
import com.zenvavo.app.bean.UserPreferences
import com.zenvavo.app.databinding.FragmentAnalysisBinding
import com.zenvavo.app.ui.ZenvaVoSimpleFragment
import com.zenvavo.app.ui.common.ConfirmDialog
import com.zenvavo.app.ui.home.viewmodel.AnalysisViewModel
import com.zenvavo.app.ui.login.BindActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import image.ImageLoader
import logging.AppLogger
import org.json.JSONObject
import app.prefs.UserPreferencesStore
import app.health.view.DimenUtils
import extensions.bindClick
import util.TabLayoutHelper

class AnalysisFragment : ZenvaVoSimpleFragment<FragmentAnalysisBinding>() {

    /**
     * Static helpers that take the fragment explicitly; the lambdas in setupViewPager,
     * observePreferences and showBindDialog call the fragment through them.
     */
    companion object {
        private fun onTabPositionChanged(fragment: AnalysisFragment, tabIndex: Int) {
            fragment.trackAnalysisPageEnter(tabIndex)
        }

        /**
         * This reads binding, so it may only run while the view exists; observePreferences ensures
         * that by observing with viewLifecycleOwner.
         */
        private fun applyPreferencesUpdate(fragment: AnalysisFragment, prefs: UserPreferences) {
            val f = fragment
            val b = f.binding
            f.applyPreferences(b, prefs)
        }

        private fun configureTabView(
            fragment: AnalysisFragment,
            binding: FragmentAnalysisBinding,
            tab: TabLayout.Tab,
            position: Int
        ) {
            val context = binding.root.context
            // Positions outside 0..2 get no custom view, and PageAdapter's count of 3 keeps
            // positions inside that range.
            when (position) {
                0 -> tab.customView = fragment.createTabView(context, "HRV心率")
                1 -> tab.customView = fragment.createTabView(context, "活动消耗")
                2 -> tab.customView = fragment.createTabView(context, "睡眠报告")
            }
        }

        private fun handleBindResult(fragment: AnalysisFragment, keyCode: Int, result: Any?) {
            val button = keyCode
            // Only keyCode 1 tracks the bind click and opens the bind screen; any other code, and
            // the result value, are ignored.
            if (1 == button) {
                fragment.trackClick("切换用户-去绑定")
                fragment.activity?.let { activity ->
                    BindActivity.start(activity, 5)
                }
            }
        }
    }

    /**
     * AnalysisFragment 的 ViewPager2 翻页适配器
     */
    class PageAdapter(fm: FragmentActivity) : FragmentStateAdapter(fm) {
        override fun getItemCount(): Int {
            return 3
        }

        override fun createFragment(position: Int): Fragment {
            AppLogger.log("onCreateFragment() called, position = $position")
            // Positions 0 and 1 return their own pages, and every other position, including 2,
            // falls through to the sleep page.
            when (position) {
                0 -> return AnalysisHrvFragment()
                1 -> return AnalysisActivityBurnFragment()
                else -> {}
            }
            return AnalysisSleepFragment()
        }
    }

    /**
     * Scoped to the hosting activity, so any fragment of that activity that asks for
     * AnalysisViewModel the same way gets this instance.
     */
    val viewModel: AnalysisViewModel by activityViewModels()
    /**
     * These are cached from the latest preferences emission. meUserInfo stays null until the first
     * emission, and refreshUserCard and onSwitchUserClicked do nothing until then.
     */
    private var preferences: UserPreferences? = null
    private var meUserInfo: UserPreferences.UserInfo? = null
    private var partnerUserInfo: UserPreferences.UserInfo? = null
    private var vipInfo: UserPreferences.VipInfo? = null
    /**
     * Holds the tab asked for by restoreTab before the view existed; setupViewPager reads it once
     * and then clears it.
     */
    private var pendingTab: Int? = null
    /**
     * true shows the current user's analysis and false the partner's; applyPreferences turns it
     * back to true when the partner id is no longer positive.
     */
    private var showMe = true

    fun restoreTab(tabIndex: Int?) {
        // A null index is ignored. Without a view, the index waits in pendingTab, and a later call
        // before setup replaces the earlier one.
        tabIndex?.let {
            // 视图已创建时直接切换，否则等创建后再切换
            if (view != null) {
                binding.analysisFragmentViewPager.setCurrentItem(it, false)
                binding.analysisFragmentTabLayout.selectTab(binding.analysisFragmentTabLayout.getTabAt(it))
            } else {
                this.pendingTab = it
            }
        }
    }

    /**
     * Builds one click event from the tab index, with unknown indexes counted as HRV, and from the
     * stored preferences and showMe. For example, tab 2, partner id 42 and no VIP give
     * analysis_type 睡眠报告, user_type 已绑定 and is_vip 0. Any Throwable is swallowed, so a tracking
     * failure does not reach the caller.
     */
    fun trackAnalysisPageClick(tabIndex: Int, clickContent: String, clickType: String) {
        try {
            val pageType = when (tabIndex) {
                0 -> "HRV心率"
                1 -> "活动消耗"
                2 -> "睡眠报告"
                else -> "HRV心率"
            }
            val prefs = UserPreferencesStore.preferences.value
            val isVip = if (prefs != null && prefs.vipInfo?.isVip == true) 1 else 0
            // A missing partner or an id of 0 or below counts as unbound, the same test that
            // applyPreferences and onSwitchUserClicked use.
            val isBinded = if (prefs != null && (prefs.partnerUserInfo?.id ?: 0) > 0) 1 else 0
            val userType = if (isBinded != 0) "已绑定" else "未绑定"
            val pageDim = if (showMe) "我的分析" else "TA的分析"
            val data = JSONObject().apply {
                put("user_type", userType)
                put("page_type", pageDim)
                put("is_vip", isVip)
                put("analysis_type", pageType)
                put("click_content", clickContent)
                put("click_type", clickType)
            }
            Analytics.track("click_zenvavo_analysis_page", data)
        } catch (_: Throwable) {
        }
    }

    fun trackClick(clickContent: String, clickType: String = "点击") {
        // Reads the pager's current item through binding, so this must be called while the view
        // exists.
        val currentTab = binding.analysisFragmentViewPager.currentItem
        trackAnalysisPageClick(currentTab, clickContent, clickType)
    }

    /**
     * Sends the same fields as trackAnalysisPageClick minus the click ones, under its own event
     * name; it runs from onVisible and on every tab selection.
     */
    fun trackAnalysisPageEnter(tabIndex: Int) {
        try {
            val pageType = when (tabIndex) {
                0 -> "HRV心率"
                1 -> "活动消耗"
                2 -> "睡眠报告"
                else -> "HRV心率"
            }
            val prefs = UserPreferencesStore.preferences.value
            val isVip = if (prefs != null && prefs.vipInfo?.isVip == true) 1 else 0
            val isBinded = if (prefs != null && (prefs.partnerUserInfo?.id ?: 0) > 0) 1 else 0
            val userType = if (isBinded != 0) "已绑定" else "未绑定"
            val pageDim = if (showMe) "我的分析" else "TA的分析"
            val data = JSONObject().apply {
                put("user_type", userType)
                put("page_type", pageDim)
                put("is_vip", isVip)
                put("analysis_type", pageType)
            }
            Analytics.track("enter_doubelfeel_analysis_page", data)
        } catch (_: Throwable) {
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Reports an enter event for the current page each time the fragment becomes visible, on
        // top of the events sent by tab selection.
        trackAnalysisPageEnter(binding.analysisFragmentViewPager.currentItem)
    }

    /**
     * Tabs start with the unselected appearance and a minimum width of 96dp; the tab listener
     * swaps the style on selection.
     */
    fun createTabView(context: Context, text: String): TextView {
        val tv = TextView(context)
        tv.text = text
        tv.setTextAppearance(R.style.DFAnalysisTabTextAppearanceUnselected)
        tv.typeface = Typeface.DEFAULT
        tv.minWidth = DimenUtils.dpToPx(96)
        tv.gravity = Gravity.CENTER

        return tv
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAnalysisBinding {
        return FragmentAnalysisBinding.inflate(inflater, container, false)
    }

    override fun FragmentAnalysisBinding.onBindingClick(view: View?) {
        // Clicks on any view other than the user switch container are ignored.
        if (view == analysisFragmentUserSwitchContainer) {
            onSwitchUserClicked()
        }
    }

    override fun FragmentAnalysisBinding.onBindingCreated() {
        setupViewPager(this)

        observePreferences()
    }

    fun toggleShowMe() {
        // The log prints the value showMe is about to take. After the flip, the view model is
        // recomputed with the cached preferences and the card is redrawn.
        AppLogger.log("onShowUserChanged() called, mShowMe = ${!showMe}")
        showMe = !showMe
        viewModel.updateAnalysis(showMe, preferences)
        refreshUserCard(binding)
    }

    fun refreshUserCard(binding: FragmentAnalysisBinding) {
        // Nothing happens until preferences have supplied meUserInfo. When the partner view is
        // shown with no partnerUserInfo, the nickname is cleared and the avatar is loaded with
        // null. The border colour and the visibility of the 'me' label mark whose data is shown.
        meUserInfo ?: return
        val userInfo = if (showMe) meUserInfo else partnerUserInfo
        binding.analysisFragmentUserNicknameTV.text = userInfo?.nickname
        binding.analysisFragmentUserMeTV.visibility = if (showMe) View.VISIBLE else View.GONE
        ImageLoader.load(binding.analysisFragmentUserAvatarIV, userInfo?.avatar)
        binding.analysisFragmentUserAvatarIV.setBorderColor(Color.parseColor(if (showMe) "#896CDC" else "#FFF45B"))
    }

    /**
     * Caches every part of prefs and then keeps showMe consistent. If the partner view is active
     * but the partner id is no longer positive, toggleShowMe switches back to the user; otherwise
     * the view model and card are updated with the current flag. Either way, updateAnalysis runs
     * once for each emission.
     */
    fun applyPreferences(binding: FragmentAnalysisBinding, prefs: UserPreferences) {
        this.preferences = prefs
        this.meUserInfo = prefs.meUserInfo
        this.partnerUserInfo = prefs.partnerUserInfo
        this.vipInfo = prefs.vipInfo
        val hasPartner = (partnerUserInfo?.id ?: 0) > 0
        if (!this.showMe && !hasPartner) {
            toggleShowMe()
        } else {
            viewModel.updateAnalysis(this.showMe, this.preferences)
            refreshUserCard(binding)
        }
    }

    fun onSwitchUserClicked() {
        // Ignored until preferences arrive. With a partner id above 0 it toggles the view; without
        // one it offers binding instead.
        meUserInfo ?: return
        val hasPartner = (partnerUserInfo?.id ?: 0) > 0
        if (hasPartner) {
            toggleShowMe()
        } else {
            showBindDialog()
        }
    }

    fun showBindDialog() {
        // The callback is stored under the "ConfirmDialog" key before the dialog is shown, and
        // handleBindResult later acts on the button code it receives.
        CallbackCache.putCallback("ConfirmDialog") { keyCode, result ->
            handleBindResult(this, keyCode, result)
        }
        ConfirmDialog.show(
            parentFragmentManager,
            "暂未绑定Feel搭子",
            "绑定你的Feel搭子\n实时查看对方的全部健康数据",
            "立即绑定",
            "暂时不用"
        )
    }

    private fun observePreferences() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so
        // applyPreferencesUpdate never reads binding without a view.
        UserPreferencesStore.preferences.observe(viewLifecycleOwner) { prefs ->
            applyPreferencesUpdate(this, prefs)
        }
    }

    fun setupViewPager(binding: FragmentAnalysisBinding) {
        // Takes the tab saved by restoreTab, or page 0 if there is none, and clears it so a later
        // setup does not apply it again.
        val intValue = pendingTab ?: 0
        pendingTab = null
        binding.analysisFragmentViewPager.adapter = PageAdapter(requireActivity())
        binding.analysisFragmentViewPager.setCurrentItem(intValue, false)
        // The mediator creates one tab for each adapter page and names them through
        // configureTabView; attach needs the adapter set first, which is why it follows the
        // adapter assignment.
        TabLayoutMediator(
            binding.analysisFragmentTabLayout,
            binding.analysisFragmentViewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                configureTabView(this, binding, tab, position)
            }
        ).attach()

        TabLayoutHelper.initTabLayout(binding.analysisFragmentTabLayout)
        // Keeps the custom TextView styles in step with selection and reports an enter event on
        // each selection, counting a null tab as position 0.
        binding.analysisFragmentTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            private fun setSelectedStyle(tab: TabLayout.Tab?) {
                val v = tab?.customView
                if (v is TextView) {
                    v.setTextAppearance(R.style.DFAnalysisTabTextAppearanceSelected)
                }
            }

            private fun setUnselectedStyle(tab: TabLayout.Tab?) {
                val v = tab?.customView
                if (v is TextView) {
                    v.setTextAppearance(R.style.DFAnalysisTabTextAppearanceUnselected)
                    v.typeface = Typeface.DEFAULT
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                setSelectedStyle(tab)
                onTabPositionChanged(this@AnalysisFragment, tab?.position ?: 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setUnselectedStyle(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                setSelectedStyle(tab)
            }
        })
        // Selecting the start tab after the listener is added lets the listener style it; if the
        // mediator already made it current, onTabReselected applies the selected style.
        binding.analysisFragmentTabLayout.selectTab(binding.analysisFragmentTabLayout.getTabAt(intValue))

        val switchContainer = binding.analysisFragmentUserSwitchContainer
        // A CHANGING transition animates layout changes inside the switch container, such as its
        // children changing size when the card switches users.
        val layoutTransition = LayoutTransition()
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        switchContainer.layoutTransition = layoutTransition
        switchContainer.bindClick(this)
    }
}
