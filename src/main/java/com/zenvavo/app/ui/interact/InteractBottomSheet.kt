/*
 * Shows a bottom sheet that lets the user send an interaction to a partner, configured entirely
 * from fragment arguments packed by the companion show function. Once the dialog is created it
 * checks for interaction data, starts observing the preferences store and the view model result,
 * loads the avatar and sets which action buttons are enabled. A button click submits the
 * interaction with a mapped type, opens the VIP center, or shows a binding toast. A successful
 * submit result opens the interaction activity and closes the sheet. Button states come first from
 * the arguments and are then overwritten each time the preferences store emits.
 */
package com.zenvavo.app.ui.interact

import analytics.Analytics
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.lanrolio.base.ui.SimpleBottomSheet
import com.zenvavo.app.bean.InteractionData
import com.zenvavo.app.bean.UserPreferences
import com.zenvavo.app.databinding.BottomSheetInteractBinding
import com.zenvavo.app.ui.interact.viewmodel.InteractBottomSheetViewModel
import com.zenvavo.app.ui.vip.VipCenterActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.health.view.DimenUtils
import image.ImageLoader
import org.json.JSONObject
import app.prefs.UserPreferencesStore
import app.device.ToastUtils

/**
 * 互动弹窗：承载按钮交互组件与互动提交。
 */
class InteractBottomSheet : SimpleBottomSheet<BottomSheetInteractBinding>() {

    /** 互动弹窗视图模型。 */
    val viewModel by viewModels<InteractBottomSheetViewModel>()

    /** 互动参数头像地址。 */
    private val avatar: String by lazy {
        arguments?.getString(ARG_AVATAR).orEmpty()
    }

    /** 互动参数 VIP 标识。 */
    val vip: Boolean by lazy {
        arguments?.getBoolean(ARG_VIP) == true
    }

    /** 互动渲染用伴侣绑定状态。 */
    val bound: Boolean by lazy {
        arguments?.getBoolean(ARG_BOUND) == true
    }

    /** 互动渲染文案。 */
    val desc: String by lazy {
        arguments?.getString(ARG_DESC).orEmpty()
    }

    /** 互动参数数据。 */
    val interactionData: InteractionData? by lazy {
        // Returns null when arguments are missing or hold no parcelable under this key, which
        // makes onDialogCreated dismiss the sheet.
        BundleCompat.getParcelable(arguments ?: Bundle(), ARG_INTERACTION_DATA, InteractionData::class.java)
    }

    /** 标记是否来自引导流程。 */
    private val fromGuide: Boolean by lazy {
        arguments?.getBoolean(ARG_FROM_GUIDE) == true
    }

    /**
     * 绑定数据观察。
     */
    private fun observeData() {
        // Recomputes button states from live VIP and partner data on each emission, so the
        // argument-based states set in onDialogCreated last only until the first one.
        UserPreferencesStore.preferences.observe(this) {
            updateActionButtons(it)
        }

        viewModel.result.observe(this) { resp ->
            resp.onSuccess {
                openInteractActivity()
                dismiss()
            }
        }
    }

    /**
     * 打开互动页。
     */
    fun openInteractActivity() {
        activity?.let { InteractActivity.start(it, REQUEST_INTERACT_ACTIVITY) }
    }

    /**
     * 打开 VIP 中心页。
     */
    private fun openVipCenter() {
        activity?.let { VipCenterActivity.start(it, REQUEST_VIP_CENTER) }
    }

    override fun createBinding(inflater: LayoutInflater): BottomSheetInteractBinding {
        return BottomSheetInteractBinding.inflate(inflater)
    }

    /**
     * 初始化弹窗 UI 与互动组件。
     */
    override fun BottomSheetInteractBinding.onDialogCreated(dialog: BottomSheetDialog) {
        // Without interaction data the sheet closes before any observer or click listener is
        // attached, which is what lets submitInteraction assume the data is present.
        val data = interactionData ?: run {
            dismiss()
            return
        }

        observeData()

        ImageLoader.load(bottomSheetInteractAvatarIV, avatar, size = Size(DimenUtils.dpToPx(56), DimenUtils.dpToPx(56)))

        actionView.onInteractActionListener = this@InteractBottomSheet::onInteractActionClick
        // Poke needs only a bound partner, while the other two actions also need VIP; for example,
        // bound true and vip false enables poke only.
        actionView.setPokeEnabled(bound)
        actionView.setThinkAboutTaEnabled(bound && vip)
        actionView.setPunchEnabled(bound && vip)
        bottomSheetInteractTitleTV.text = data.action?.type
        bottomSheetInteractDescTV.text = desc
    }

    /**
     * 处理互动按钮点击：可用时提交互动，否则引导到 VIP 中心或提示绑定另一半。
     */
    private fun onInteractActionClick(action: Int, availableBySelf: Boolean) {
        if (availableBySelf) {
            reportFloatingClick("点击互动")
            submitInteraction(action)
        } else {
            // A missing partner or partner id counts as 0, meaning not bound. A positive id means
            // the action is blocked only by VIP, so the user is sent to the VIP center.
            val partnerId = UserPreferencesStore.preferences.value?.partnerUserInfo?.id ?: 0
            if (partnerId > 0) {
                openVipCenter()
            } else {
                reportFloatingClick("去绑定")
                ToastUtils.show("请先绑定另一半")
            }
        }
    }

    /** 将互动按钮类型映射为接口类型。 */
    private fun toInteractType(action: Int): Int {
        // Button 1 keeps type 1, button 2 becomes 0 and button 3 becomes 2. Any other value falls
        // back to 0, so an unknown button submits the same type as button 2.
        return when (action) {
            1 -> 1
            2 -> 0
            3 -> 2
            else -> 0
        }
    }

    /**
     * 提交互动请求。
     */
    private fun submitInteraction(action: Int) {
        val interactType = toInteractType(action)
        // Submits a copy of the argument data with only the action type replaced.
        viewModel.submitInteraction(interactionData!!.copy(actionType = interactType))
    }

    /**
     * 上报浮窗点击事件。
     */
    fun reportFloatingClick(clickContent: String) {
        // Any exception from reading preferences, building the JSON or tracking is caught and
        // dropped, so reporting does not interrupt click handling.
        kotlin.runCatching {
            // VIP status is sent as 1 or 0, and missing preferences or VIP info count as 0.
            val isVip = if (UserPreferencesStore.preferences.value?.vipInfo?.getIsVip() == true) 1 else 0
            Analytics.track("click_zenvavo_state_interaction_floating", JSONObject().apply {
                put("is_vip", isVip)
                put("ev_type", "长按曝光")
                put("click_content", clickContent)
            })
        }
    }

    companion object {
        /** 弹窗参数头像。 */
        private const val ARG_AVATAR = "avatar"

        /** 弹窗参数 VIP。 */
        private const val ARG_VIP = "vip"

        /** 弹窗参数伴侣绑定状态。 */
        private const val ARG_BOUND = "bound"

        /** 弹窗参数文案。 */
        private const val ARG_DESC = "desc"

        /** 弹窗参数互动数据。 */
        private const val ARG_INTERACTION_DATA = "interactionData"

        /** 弹窗参数引导入口标识。 */
        private const val ARG_FROM_GUIDE = "fromGuide"

        /** 打开互动页时传入的参数。 */
        private const val REQUEST_INTERACT_ACTIVITY = 2

        /** 打开 VIP 中心时传入的参数。 */
        private const val REQUEST_VIP_CENTER = 19

        /**
         * 显示互动弹窗。
         */
        fun show(
            fragmentManager: FragmentManager,
            avatar: String,
            vip: Boolean,
            bound: Boolean,
            desc: String,
            interactionData: InteractionData,
            fromGuide: Boolean = false,
        ) {
            // Each value is stored under its key here and read back lazily by the matching
            // property the first time that property is used.
            InteractBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(ARG_AVATAR, avatar)
                    putBoolean(ARG_VIP, vip)
                    putBoolean(ARG_BOUND, bound)
                    putString(ARG_DESC, desc)
                    putParcelable(ARG_INTERACTION_DATA, interactionData)
                    putBoolean(ARG_FROM_GUIDE, fromGuide)
                }
            }.show(fragmentManager, "InteractBottomSheet")
        }

        /**
         * 根据 VIP 与绑定状态刷新按钮可用态。
         */
        private fun InteractBottomSheet.updateActionButtons(preferences: UserPreferences) {
            // Applies the same rule as the initial setup in onDialogCreated, but from live
            // preferences. No partner disables all three actions, and a partner without VIP
            // enables poke only.
            val isVip = preferences.vipInfo?.getIsVip() == true
            val hasPartner = (preferences.partnerUserInfo?.id ?: 0) > 0
            binding.actionView.setPokeEnabled(hasPartner)
            binding.actionView.setThinkAboutTaEnabled(hasPartner && isVip)
            binding.actionView.setPunchEnabled(hasPartner && isVip)
        }
    }
}
