/*
 * Shows a bottom sheet with two option rows and a cancel row whose labels come from the arguments
 * that show writes. A click looks up the callback stored in CallbackCache under the fixed key,
 * calls it with 1 or 2 for the options or 3 for cancel, then dismisses. onDestroy removes that
 * callback, so it serves one sheet only. Unlike the confirm dialog, empty labels are still shown.
 */
package com.zenvavo.app.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import app.cache.CallbackCache
import com.lanrolio.base.ui.SimpleBottomSheet
import com.zenvavo.app.databinding.BottomSheetOptionBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import extensions.bindClick

class OptionBottomSheet : SimpleBottomSheet<BottomSheetOptionBinding>() {
    /**
     * Read lazily from the arguments; a missing entry gives an empty label.
     */
    val option1Text: CharSequence by lazy { readOption1Text() }
    val option2Text: CharSequence by lazy { readOption2Text() }

    val cancelText: CharSequence by lazy { readCancelText() }

    override fun createBinding(inflater: LayoutInflater): BottomSheetOptionBinding {
        return BottomSheetOptionBinding.inflate(inflater)
    }

    override fun BottomSheetOptionBinding.onDialogCreated(dialog: BottomSheetDialog) {
        // Inside with(binding) the bare names refer to the views, so the label values need the
        // this@OptionBottomSheet qualifier.
        with(binding) {
            option1Text.bindClick(this@OptionBottomSheet)
            option1Text.text = this@OptionBottomSheet.option1Text
            option2Text.bindClick(this@OptionBottomSheet)
            option2Text.text = this@OptionBottomSheet.option2Text
            cancelText.bindClick(this@OptionBottomSheet)
            cancelText.text = this@OptionBottomSheet.cancelText
        }
    }

    override fun BottomSheetOptionBinding.onBindingClick(view: View?) {
        when (view) {
            binding.option1Text -> onOption1Clicked()
            binding.option2Text -> onOption2Clicked()
            // Clicks on any other view fall through with no effect.
            binding.cancelText -> onCancelClicked()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        CallbackCache.removeCallback(KEY)
    }

    private fun onOption1Clicked() {
        // Action code 1: first option
        CallbackCache.getCallback(KEY)?.invoke(1, null)
        dismiss()
    }

    private fun onOption2Clicked() {
        // Action code 2: second option
        CallbackCache.getCallback(KEY)?.invoke(2, null)
        dismiss()
    }

    private fun onCancelClicked() {
        // Action code 3: cancel
        CallbackCache.getCallback(KEY)?.invoke(3, null)
        dismiss()
    }

    private fun readCancelText(): CharSequence {
        return arguments?.getCharSequence(K_CANCEL_TEXT) ?: ""
    }

    private fun readOption1Text(): CharSequence {
        return arguments?.getCharSequence(K_OPTION1_TEXT) ?: ""
    }

    private fun readOption2Text(): CharSequence {
        return arguments?.getCharSequence(K_OPTION2_TEXT) ?: ""
    }

    companion object OptionBottomSheetLauncher {
        private const val KEY = "OptionBottomSheet"

        private const val K_OPTION1_TEXT = "option1"
        private const val K_OPTION2_TEXT = "option2"
        private const val K_CANCEL_TEXT = "cancel"

        /**
         * cancelOption defaults to a fixed label, while the two option labels have no default.
         */
        fun show(fragmentManager: FragmentManager, option1: CharSequence, option2: CharSequence, cancelOption: CharSequence = "取消") {
            val sheet = OptionBottomSheet().apply {
                arguments = Bundle().apply {
                    putCharSequence(K_OPTION1_TEXT, option1)
                    putCharSequence(K_OPTION2_TEXT, option2)
                    putCharSequence(K_CANCEL_TEXT, cancelOption)
                }
            }
            // The fragment tag equals the cache key used for the callback.
            sheet.show(fragmentManager, KEY)
        }
    }
}
