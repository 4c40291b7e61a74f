/*
 * Shows a tip dialog with a single confirm button whose action is looked up in CallbackCache under
 * the key "InteractTipDialog". Confirming invokes that callback with (1, null) and then dismisses.
 * onDestroy removes the entry whether or not the user confirmed.
 */
package com.zenvavo.app.ui.interact

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.cache.CallbackCache
import com.lanrolio.base.ui.SimpleDialog
import com.zenvavo.app.databinding.DialogInteractTipBinding
import extensions.bindClick

/**
 * 互动提示弹窗：承载提示文案与确认按钮，确认后触发回调并关闭弹窗。
 */
class InteractTipDialog : SimpleDialog<DialogInteractTipBinding>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): DialogInteractTipBinding {
        return DialogInteractTipBinding.inflate(inflater, parent, false)
    }

    /**
     * 为确认按钮设置点击监听。
     */
    override fun DialogInteractTipBinding.onBindingCreated() {
        dialogInteractTipConfirmButton.bindClick(this@InteractTipDialog)
    }

    /**
     * 处理弹窗按钮点击事件。
     */
    override fun DialogInteractTipBinding.onBindingClick(view: View?) {
        // Only the confirm button triggers an action here.
        if (view == dialogInteractTipConfirmButton) {
            onConfirmClicked()
        }
    }

    /**
     * 确认后触发缓存的回调并关闭弹窗。
     */
    private fun onConfirmClicked() {
        // If nothing is stored under the key, the dialog still closes without calling anything.
        CallbackCache.getCallback("InteractTipDialog")?.invoke(1, null)
        dismiss()
    }

    /**
     * 页面销毁时移除确认回调缓存。
     */
    override fun onDestroy() {
        super.onDestroy()
        CallbackCache.removeCallback("InteractTipDialog")
    }

    companion object {
        /**
         * 显示互动提示弹窗。
         */
        fun show(
            fragmentManager: FragmentManager,
        ) {
            // Stores no callback itself, so confirm runs whatever was registered under the key
            // before the click.
            InteractTipDialog().show(fragmentManager, "InteractTipDialog")
        }
    }
}
