/*
 * Shows a modal with an optional title and content plus confirm and cancel buttons, built from
 * texts that show stores in the fragment arguments. Results go out through a callback held in
 * CallbackCache under a fixed key, which is also the fragment tag; confirm passes 1 and cancel
 * passes 2, with null as the second argument. Because the key is fixed, all instances share one
 * callback slot, and onDestroy clears it however the dialog was closed.
 */
package com.zenvavo.app.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.cache.CallbackCache
import com.lanrolio.base.ui.SimpleDialog
import com.zenvavo.app.databinding.DialogConfirmBinding
import extensions.bindClick

class ConfirmDialog : SimpleDialog<DialogConfirmBinding>() {
    /**
     * Each text is read from the arguments on first access and falls back to an empty string when
     * missing.
     */
    val titleText: CharSequence by lazy { readTitleText() }
    val contentText: CharSequence by lazy { readContentText() }

    val confirmText: CharSequence by lazy { readConfirmText() }
    val cancelText: CharSequence by lazy { readCancelText() }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the callback here means a registration lasts for one dialog only; a later show
        // finds no callback unless one is stored again.
        CallbackCache.removeCallback(KEY)
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): DialogConfirmBinding {
        return DialogConfirmBinding.inflate(inflater, group, false)
    }

    override fun DialogConfirmBinding.onBindingCreated() {
        with(binding) {
            // An empty title or content hides its view rather than leaving a blank gap.
            dialogConfirmTitleTV.visibility = if (titleText.isEmpty()) View.GONE else View.VISIBLE
            dialogConfirmTitleTV.text = titleText
            dialogConfirmContentTV.visibility = if (contentText.isEmpty()) View.GONE else View.VISIBLE
            dialogConfirmContentTV.text = contentText

            dialogConfirmConfirmButton.text = confirmText
            dialogConfirmConfirmButton.bindClick(this@ConfirmDialog)
            dialogConfirmCancelButton.text = cancelText
            dialogConfirmCancelButton.bindClick(this@ConfirmDialog)
        }
    }

    override fun DialogConfirmBinding.onBindingClick(view: View?) {
        when (view) {
            binding.dialogConfirmCancelButton -> onCancelClicked()
            binding.dialogConfirmConfirmButton -> onConfirmClicked()
            else -> {}
        }
    }

    private fun onConfirmClicked() {
        // Action code 1: confirm
        CallbackCache.getCallback(KEY)?.invoke(1, null)
        dismiss()
    }

    private fun onCancelClicked() {
        // Action code 2: cancel
        CallbackCache.getCallback(KEY)?.invoke(2, null)
        dismiss()
    }

    private fun readConfirmText(): CharSequence {
        return arguments?.getCharSequence(K_CONFIRM_TEXT) ?: ""
    }

    private fun readCancelText(): CharSequence {
        return arguments?.getCharSequence(K_CANCEL_TEXT) ?: ""
    }

    private fun readContentText(): CharSequence {
        return arguments?.getCharSequence(K_CONTENT_TEXT) ?: ""
    }

    private fun readTitleText(): CharSequence {
        return arguments?.getCharSequence(K_TITLE_TEXT) ?: ""
    }

    companion object ConfirmDialogLauncher {
        private const val K_TITLE_TEXT = "title"
        private const val K_CONTENT_TEXT = "content"
        private const val K_CONFIRM_TEXT = "confirm"
        private const val K_CANCEL_TEXT = "cancel"

        private const val KEY = "ConfirmDialog"

        fun show(fragmentManager: FragmentManager, title: CharSequence, content: CharSequence, confirm: CharSequence = "确认", cancel: CharSequence = "取消") {
            val dialog = ConfirmDialog().apply {
                arguments = Bundle().apply {
                    putCharSequence(K_TITLE_TEXT, title)
                    putCharSequence(K_CONTENT_TEXT, content)
                    putCharSequence(K_CONFIRM_TEXT, confirm)
                    putCharSequence(K_CANCEL_TEXT, cancel)
                }
            }
            // The tag reuses KEY, so a callback must be registered under that same string for
            // button clicks to reach it.
            dialog.show(fragmentManager, KEY)
        }
    }
}
