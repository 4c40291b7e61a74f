/*
 * Confirmation sheet for account deletion that only lets the user confirm once the terms box is
 * ticked. On confirm it invokes the callback stored in CallbackCache under its TAG with code 1 and
 * a null result, then dismisses. The callback is removed when the sheet is destroyed, whichever
 * way it closed.
 */
package com.zenvavo.app.ui.setting

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import app.cache.CallbackCache
import com.lanrolio.base.ui.SimpleBottomSheet
import com.zenvavo.app.R
import com.zenvavo.app.databinding.BottomSheetDeleteAccountBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import extensions.bindClick

class DeleteAccountBottomSheet : SimpleBottomSheet<BottomSheetDeleteAccountBinding>() {

    /**
     * Starts false, so the confirm button opens disabled.
     */
    private var checked = false

    override fun createBinding(inflater: LayoutInflater): BottomSheetDeleteAccountBinding {
        return BottomSheetDeleteAccountBinding.inflate(inflater)
    }

    override fun BottomSheetDeleteAccountBinding.onDialogCreated(dialog: BottomSheetDialog) {
        bottomSheetDeleteAccountCloseIV.bindClick(this@DeleteAccountBottomSheet)
        bottomSheetDeleteAccountConfirmButton.bindClick(this@DeleteAccountBottomSheet)
        bottomSheetDeleteAccountCheckedIV.bindClick(this@DeleteAccountBottomSheet)
        // Syncs the confirm button with the initial unchecked state.
        updateConfirmButton()
    }

    override fun BottomSheetDeleteAccountBinding.onBindingClick(v: View?) {
        when (v) {
            bottomSheetDeleteAccountCloseIV -> dismiss()
            bottomSheetDeleteAccountConfirmButton -> confirmDeletion()
            bottomSheetDeleteAccountCheckedIV -> toggleChecked()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on close, confirm or any other dismissal, so a registered callback never outlives
        // the sheet.
        CallbackCache.removeCallback(TAG)
    }

    fun toggleChecked() {
        checked = !checked
        // The icon is swapped to match the new state before the button is updated.
        binding.bottomSheetDeleteAccountCheckedIV.setImageResource(if (checked) R.drawable.df_ic_terms_checked else R.drawable.df_ic_terms_unchecked)
        updateConfirmButton()
    }

    // Deletion can only be confirmed once the terms are checked
    fun updateConfirmButton() {
        binding.bottomSheetDeleteAccountConfirmButton.isEnabled = checked
    }

    fun confirmDeletion() {
        val callback = CallbackCache.getCallback(TAG)
        // With no callback registered, nothing is invoked but the sheet still dismisses.
        callback?.invoke(1, null)
        dismiss()
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            DeleteAccountBottomSheet().show(fragmentManager, TAG)
        }

        private const val TAG = "DeleteAccountBottomSheet"
    }
}
