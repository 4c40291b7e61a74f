/*
 * Shows a bottom sheet that pages through a fixed set of interaction images with arrow buttons,
 * then passes the chosen index to a callback stored in CallbackCache under the key
 * "InteractionSwitchBottomSheet". The two arrows and the confirm button all route through
 * onBindingClick, which either moves index and redraws or confirms the choice. The latest user
 * preferences are observed so that confirming can check VIP status. The callback entry is cleared
 * when the sheet is destroyed.
 */
package com.zenvavo.app.ui.setting

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import app.cache.CallbackCache
import app.device.ToastUtils
import app.prefs.UserPreferencesStore
import extensions.bindClick
import com.lanrolio.base.ui.SimpleBottomSheet
import com.zenvavo.app.R
import com.zenvavo.app.bean.UserPreferences
import com.zenvavo.app.databinding.BottomSheetInteractionSwitchBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class InteractionSwitchBottomSheet : SimpleBottomSheet<BottomSheetInteractionSwitchBinding>() {
    /**
     * imageResIds and labels are parallel arrays read with the same index, so both must keep the
     * same length and order.
     */
    private val imageResIds = arrayOf(
        R.drawable.df_img_interaction_poke,
        R.drawable.df_img_interaction_miss,
        R.drawable.df_img_interaction_punch,
    )
    private val labels = arrayOf("戳一戳", "想Ta", "打一拳")

    /**
     * Position in the arrays, kept between 0 and imageResIds.size - 1 by selectPrevious and
     * selectNext.
     */
    private var index = 0
    /**
     * Null until UserPreferencesStore delivers a value; while it is null, only index 0 passes the
     * check in confirmInteraction.
     */
    private var preferences: UserPreferences? = null

    override fun createBinding(inflater: LayoutInflater): BottomSheetInteractionSwitchBinding {
        return BottomSheetInteractionSwitchBinding.inflate(inflater)
    }

    override fun BottomSheetInteractionSwitchBinding.onDialogCreated(dialog: BottomSheetDialog) {
        bottomSheetInteractionSwitchLeftArrowIV.setOnClickListener(this@InteractionSwitchBottomSheet)
        bottomSheetInteractionSwitchRightArrowIV.setOnClickListener(this@InteractionSwitchBottomSheet)
        bottomSheetInteractionSwitchConfirmBtn.bindClick(this@InteractionSwitchBottomSheet)

        // Draws the item at index 0 before any click, so the sheet opens on the first item.
        refreshContent()
        observePreferences()
    }

    override fun BottomSheetInteractionSwitchBinding.onBindingClick(view: View?) {
        when (view) {
            bottomSheetInteractionSwitchLeftArrowIV -> selectPrevious()
            bottomSheetInteractionSwitchRightArrowIV -> selectNext()
            bottomSheetInteractionSwitchConfirmBtn -> confirmInteraction()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        CallbackCache.removeCallback("InteractionSwitchBottomSheet")
    }

    private fun observePreferences() {
        UserPreferencesStore.preferences.observe(this) { userPreferences ->
            preferences = userPreferences
        }
    }

    private fun selectPrevious() {
        if (index <= 0) {
            return
        }
        index--
        refreshContent()
    }

    private fun selectNext() {
        // With three images the upper bound is 2, so pressing right on the last item does nothing.
        if (index >= imageResIds.size - 1) {
            return
        }
        index++
        refreshContent()
    }

    private fun refreshContent() {
        binding.bottomSheetInteractionSwitchImageIV.setImageResource(imageResIds[index])
        // Position counter, for example index 1 shows "2/3".
        binding.bottomSheetInteractionSwitchTipTV.text = "${index + 1}/${imageResIds.size}"
        binding.bottomSheetInteractionSwitchTitleTV.text = labels[index]
    }

    private fun confirmInteraction() {
        // Only the first interaction is available without a VIP membership.
        val isInteractionEnabled = index == 0 || preferences?.vipInfo?.isVip == true
        if (!isInteractionEnabled) {
            ToastUtils.show("该动作需要开通会员")
            return
        }
        // The first argument is the fixed value 1 and the second is the selected index; if no
        // callback is registered, the sheet still dismisses.
        CallbackCache.getCallback("InteractionSwitchBottomSheet")?.invoke(1, index)
        dismiss()
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            InteractionSwitchBottomSheet().show(fragmentManager, "InteractionSwitchBottomSheet")
        }
    }
}
