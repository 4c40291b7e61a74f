/*
 * Runs a phone-number and verification-code login screen. Text watchers reformat the phone field
 * as the user types and enable the confirm button only while both fields hold text, and clicks are
 * routed through onBindingClick to either request a code or submit. Both actions strip spaces from
 * the phone, check its length and then call LoginViewModel. Its three LiveData streams drive the
 * code button's label and enabled state, a toast after a code is sent, and navigation after login.
 * onCreate wires the views and then the observers, and onDestroy removes the watchers.
 */
package com.zenvavo.app.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import analytics.Analytics
import com.lanrolio.base.ui.SimpleActivity
import com.zenvavo.app.R
import com.zenvavo.app.bean.VerifyCodeButtonStatus
import com.zenvavo.app.databinding.ActivityLoginBinding
import com.zenvavo.app.ui.home.HomeActivity
import com.zenvavo.app.ui.login.viewmodel.LoginViewModel
import extensions.textValue
import extensions.moveCursorToEnd
import extensions.bindClick
import keyboard.KeyboardUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLogger
import app.device.ToastUtils

class LoginActivity : SimpleActivity<ActivityLoginBinding>() {

    /**
     * Watchers are kept so onDestroy can remove the same instances that setupViews added.
     */
    private var phoneTextWatcher: TextWatcher? = null
    private var verifyCodeTextWatcher: TextWatcher? = null

    private val viewModel: LoginViewModel by viewModels()

    private fun observeViewModel() {
        // Observing with the activity as lifecycle owner means these callbacks only run while the
        // activity is active and stop when it is destroyed.
        viewModel.verifyCodeStatusLiveData.observe(this) { status ->
            handleButtonStatus(status)
        }

        viewModel.sendCodeResultLiveData.observe(this) { result ->
            handleSendCodeResult(result)
        }

        viewModel.loginResultLiveData.observe(this) { result ->
            handleLoginResult(result)
        }
    }

    private fun handleButtonStatus(status: VerifyCodeButtonStatus) {
        applyVerifyCodeStatus(status)
    }

    private fun handleSendCodeResult(result: Result<Boolean>) {
        // Only success is handled, so a failed send produces no message from this screen.
        result.onSuccess {
            onSendCodeSuccess()
        }
    }

    private fun handleLoginResult(result: Result<Boolean>) {
        // The success value is read as whether the account is newly registered, and a failed login
        // shows nothing here.
        result.onSuccess { isRegister ->
            onLoginSuccess(isRegister)
        }
    }

    private fun trackPageEnter() {
        Analytics.logEvent("enter_zenvavo_telephone_login_page")
    }

    private fun onPhoneTextChanged() {
        updatePhoneInputState()
    }

    private fun onVerifyCodeTextChanged() {
        updateLoginState()
    }

    private fun focusPhoneInputDelayed() {
        // Runs in lifecycleScope, so the pending keyboard call is cancelled if the activity is
        // destroyed within the 300 ms wait.
        lifecycleScope.launch {
            delay(300)
            KeyboardUtils.showKeyboard(this@LoginActivity, binding.loginPhoneET)
        }
    }

    private fun setupViews(binding: ActivityLoginBinding) {
        phoneTextWatcher = binding.loginPhoneET.addTextChangedListener(
            afterTextChanged = {
                onPhoneTextChanged()
            }
        )

        verifyCodeTextWatcher = binding.loginVerifyCodeET.addTextChangedListener(
            afterTextChanged = {
                onVerifyCodeTextChanged()
            }
        )

        binding.phoneClearImage.visibility = View.GONE
        binding.phoneClearImage.bindClick(this)

        binding.confirmButton.isEnabled = false
        binding.confirmButton.bindClick(this)

        binding.loginVerifyCodeButton.bindClick(this)

        binding.loginPhoneET.requestFocus()
        focusPhoneInputDelayed()
    }

    private fun submitLogin() {
        // Formatting inserts spaces, so "138 1234 5678" becomes "13812345678" (11 digits) before
        // the checks.
        val phone = this.phone.replace(" ", "")
        val verifyCode = this.verifyCode

        // Only a minimum length is enforced, so 12 or more characters pass this check.
        if (phone.length < 11) {
            ToastUtils.show("手机号格式错误")
            return
        }

        if (verifyCode.isEmpty()) {
            ToastUtils.show("验证码格式错误")
            return
        }
        // The keyboard is hidden only after both checks pass, so a rejected submit leaves it open
        // for correction.
        KeyboardUtils.hideKeyboard(this, binding.loginPhoneET)
        viewModel.login(phone, verifyCode)
    }

    /**
     * Views are matched by reference against the binding's own views, and any other view falls
     * through with no action.
     */
    override fun ActivityLoginBinding.onBindingClick(v: View?) {
        when (v) {
            phoneClearImage -> {
                clearPhoneInput()
            }

            loginVerifyCodeButton -> {
                requestVerifyCode()
            }

            confirmButton -> {
                submitLogin()
            }
        }
    }

    private fun onLoginSuccess(isRegister: Boolean) {
        AppLogger.log("onLoginSuccess() called, isRegister = $isRegister")
        if (isRegister) {
            BindActivity.start(this, 1)
        } else {
            HomeActivity.start(this, 2)
        }
        // Finishes this activity and those below it in the task, so Back from the next screen
        // cannot return to login.
        finishAffinity()
    }

    private fun updatePhoneInputState() {
        // When formatting rewrites the text, the watcher fires again; the nested pass skips
        // formatting but still refreshes the clear button and confirm button.
        formatPhoneInput()
        updateClearButtonVisibility()
        updateLoginButtonEnabled()
        updateLoginButtonImage()
    }

    private fun onSendCodeSuccess() {
        ToastUtils.show("发送成功")
    }

    private fun updateLoginState() {
        updateLoginButtonEnabled()
        updateLoginButtonImage()
    }

    private fun updateLoginButtonImage() {
        // Only emptiness is checked here, so a single digit enables the button; the length check
        // happens in submitLogin.
        val imageRes = if (phone.isNotEmpty() && verifyCode.isNotEmpty()) {
            R.drawable.df_img_login_enable
        } else {
            R.drawable.df_img_login_disable
        }

        binding.loginBottomIV.setImageResource(imageRes)
    }

    private fun updateLoginButtonEnabled() {
        binding.confirmButton.isEnabled = phone.isNotEmpty() && verifyCode.isNotEmpty()
    }

    private fun updateClearButtonVisibility() {
        binding.phoneClearImage.visibility = if (phone.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun applyVerifyCodeStatus(status: VerifyCodeButtonStatus) {
        binding.loginVerifyCodeButton.apply {
            isEnabled = status.isEnabled
            text = status.text
        }
    }

    private fun requestVerifyCode() {
        // Taps are ignored unless the status is Idle, which also covers the case where the
        // LiveData holds no value yet.
        if (viewModel.verifyCodeStatusLiveData.value != VerifyCodeButtonStatus.Idle) {
            return
        }
        val phone = this.phone.replace(" ", "")

        if (phone.length < 11) {
            ToastUtils.show("手机号格式错误")
            return
        }

        viewModel.sendVerifyCode(phone)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackPageEnter()
        setupViews(binding)
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.loginPhoneET.removeTextChangedListener(phoneTextWatcher)
        binding.loginVerifyCodeET.removeTextChangedListener(verifyCodeTextWatcher)
    }

    override fun createBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    /**
     * Read fresh on every access, so the value includes any spaces added by formatPhoneInput.
     */
    private val phone: String
        get() = binding.loginPhoneET.textValue

    private val verifyCode: String
        get() = binding.loginVerifyCodeET.textValue

    private fun clearPhoneInput() {
        // Setting the text fires the phone watcher, which hides the clear button and disables the
        // confirm button.
        binding.loginPhoneET.textValue = ""
    }

    // Guards against re-entry, since rewriting the text triggers the text watcher again
    private var isFormatting = false

    private fun formatPhoneInput() {
        if (isFormatting) return

        val text = binding.loginPhoneET.textValue
        // An empty field is left alone, which also happens right after clearPhoneInput.
        if (text.isEmpty()) return

        isFormatting = true

        // Spaces are removed before regrouping, so typing "13812" after "138 1" yields "138 12"
        // instead of accumulating extra spaces.
        val digits = text.replace(" ", "")
        val formatted = formatPhoneNumber(digits)

        binding.loginPhoneET.textValue = formatted
        // The cursor is moved to the end because replacing the text would otherwise disturb it,
        // which also means edits made mid-number jump to the end.
        binding.loginPhoneET.moveCursorToEnd()

        isFormatting = false
    }

    // Groups the digits as "xxx xxxx xxxx"; longer input is left unchanged
    private fun formatPhoneNumber(s: String): String {
        return when {
            s.length <= 3 -> s

            s.length <= 7 -> {
                val part1 = s.substring(0, 3)
                val part2 = s.substring(3)
                "$part1 $part2"
            }

            // For example, "13812345678" becomes "138 1234 5678", and a 9-digit "138123456"
            // becomes "138 1234 56".
            s.length <= 11 -> {
                val part1 = s.substring(0, 3)
                val part2 = s.substring(3, 7)
                val part3 = s.substring(7)
                "$part1 $part2 $part3"
            }

            else -> s
        }
    }

    companion object {
        /**
         * Starts the screen with no extras, so no state is passed in from the caller.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, LoginActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
