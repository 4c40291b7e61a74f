/*
 * Shows a dialog for editing the nickname. The companion show() passes the current name in the
 * arguments, and onBindingCreated puts it in the field, keeps the length counter and button state
 * in step with typing, and opens the keyboard. submit() passes a changed name to the callback
 * stored in CallbackCache under TAG and then closes the dialog. That callback is looked up only at
 * submit time and is removed in onDestroy.
 */
package com.zenvavo.app.ui.setting

import extensions.bindClick
import extensions.moveCursorToEnd
import extensions.textValue
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.lanrolio.base.ui.SimpleDialog
import com.zenvavo.app.databinding.DialogUpdateNicknameBinding
import app.cache.CallbackCache
import keyboard.KeyboardUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UpdateNicknameDialog : SimpleDialog<DialogUpdateNicknameBinding>() {

    companion object {
        private const val TAG = "UpdateNicknameDialog"
        fun show(fragmentManager: FragmentManager, nickname: String) {
            UpdateNicknameDialog().apply {
                arguments = Bundle().apply {
                    putString("nickname", nickname)
                }
            }.show(fragmentManager, TAG)
        }
    }

    /**
     * Lazy, so the arguments are read on first use. It falls back to an empty string when no
     * nickname argument was set.
     */
    private val initialNickname: String by lazy {
        arguments?.getString("nickname") ?: ""
    }

    /**
     * Kept so onDestroy can detach the listener that onBindingCreated attaches.
     */
    private var textWatcher: TextWatcher? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogUpdateNicknameBinding {
        return DialogUpdateNicknameBinding.inflate(inflater, container, false)
    }

    override fun DialogUpdateNicknameBinding.onBindingCreated() {
        //输入框内容变化回调
        dialogUpdateNicknameET.apply {
            // Attached before the initial nickname is written into the field, so that write can
            // also refresh the counter and button.
            textWatcher = doAfterTextChanged {
                updateCounter(this@onBindingCreated)
            }
            textValue = initialNickname
            moveCursorToEnd()
            requestFocus()
            lifecycleScope.launch {
                // Launched in the fragment's lifecycleScope, so the delayed keyboard request is
                // dropped if the dialog is destroyed within the 300 ms.
                delay(300)
                KeyboardUtils.showKeyboard(context, this@apply)
            }
        }
        //提交昵称变化
        dialogUpdateNicknameUpdateButton.bindClick(this@UpdateNicknameDialog)
    }

    override fun DialogUpdateNicknameBinding.onBindingClick(v: View?) {
        // Only the update button is handled. Any other view routed here is ignored.
        if (v == dialogUpdateNicknameUpdateButton) {
            submit()
        }
    }

    fun submit() {
        val nickname = binding.dialogUpdateNicknameET.textValue
        // An unchanged name skips the callback, but the dialog still closes.
        if (nickname != initialNickname) {
            CallbackCache.getCallback(TAG)?.invoke(1, nickname)
        }
        dismiss()
    }

    /**
     * 更新已输入字符数，按钮可用状态
     */
    fun updateCounter(binding: DialogUpdateNicknameBinding) {
        val name = this.binding.dialogUpdateNicknameET.textValue
        // For example, "Alex" shows "4/6". The 6 is only displayed; nothing here limits the
        // length.
        binding.dialogUpdateNicknameInputLengthTV.text = "${name.length}/6"
        // An empty field disables the button, so the button cannot submit an empty name.
        binding.dialogUpdateNicknameUpdateButton.isEnabled = name.isNotEmpty()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared callback, so a later dialog finds none unless one is registered again.
        CallbackCache.removeCallback(TAG)
        binding.dialogUpdateNicknameET.removeTextChangedListener(textWatcher)
    }

}
