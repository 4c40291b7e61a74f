/*
 * Welcome screen shown before login. On creation it logs an analytics event, then reads a stored
 * terms-agreed flag from DataStore and shows TermsDialog if the flag is not set. The dialog
 * reports back through a callback registered in CallbackCache under "TermsDialog". Agreeing
 * initializes the application and stores the flag; declining closes the screen and ends the
 * process. Separately, an on-screen checkbox state must be ticked before the confirm button opens
 * the login page. The agreement sentence holds two tappable spans that open the documents in a web
 * view.
 */
package com.zenvavo.app.ui.login

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import agreement.AgreementUrls
import analytics.Analytics
import app.cache.CallbackCache
import app.datastore.AppSettingsStore
import app.device.DeviceSettingsHelper
import app.device.ToastUtils
import app.health.view.DimenUtils
import app.startup.AppInitializer
import text.LinkSpan
import extensions.bindClick
import util.TabLayoutHelper
import com.lanrolio.base.ui.SimpleActivity
import com.zenvavo.app.ZenvaVoApplication
import com.zenvavo.app.R
import com.zenvavo.app.databinding.ActivityLoginIntroBinding
import com.zenvavo.app.ui.config.ConfigActivity
import com.zenvavo.app.ui.web.WebViewActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class LoginIntroActivity : SimpleActivity<ActivityLoginIntroBinding>() {

    /**
     * Kept only in memory and starts false on every creation. It is independent of the stored
     * agreement flag, so the user must tick the box each time this screen is shown.
     */
    private var termsChecked: Boolean = false

    companion object {
        /**
         * 启动页面
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, LoginIntroActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackWelcomePage()
        // The dialog check waits on a DataStore read, so it runs in a coroutine. Because it uses
        // lifecycleScope, the read is cancelled if the activity is destroyed first.
        lifecycleScope.launch { checkTermsAccepted() }
        binding.loginIntroConfirmTV.bindClick(this)
        binding.loginIntroTermsCheckedIV.bindClick(this)
        // 扩大点击区域：向外扩展 16dp，总宽度增加 32dp
        TabLayoutHelper.expandTouchArea(
            binding.loginIntroTermsCheckedIV,
            // 左（加宽）
            DimenUtils.dpToPx(-16),
            // 上（加宽）
            DimenUtils.dpToPx(-16),
            // 右（加宽）
            DimenUtils.dpToPx(16),
            // 下（垂直加宽）
            DimenUtils.dpToPx(16)
        )
        // The config entry appears only in non-release builds.
        binding.configText.visibility = if (!DeviceSettingsHelper.isReleaseBuild()) View.VISIBLE else View.GONE
        binding.configText.bindClick(this)
        setupAgreementText()
    }

    override fun createBinding(): ActivityLoginIntroBinding {
        return ActivityLoginIntroBinding.inflate(layoutInflater)
    }

    /**
     * Matches by view identity; clicks on any other view are ignored.
     */
    override fun ActivityLoginIntroBinding.onBindingClick(view: View?) {
        when (view) {
            loginIntroConfirmTV -> onConfirmClick()
            loginIntroTermsCheckedIV -> toggleTermsChecked()
            configText -> openConfigPage()
        }
    }

    private fun onConfirmClick() {
        // Checks only the in-memory checkbox state, not the stored agreement.
        if (!termsChecked) {
            ToastUtils.show("请先阅读并同意《用户协议》与《隐私协议》")
            return
        }
        openLoginPage()
    }

    private fun toggleTermsChecked() {
        termsChecked = !termsChecked
        binding.loginIntroTermsCheckedIV.setImageResource(
            if (termsChecked) R.drawable.df_ic_terms_checked else R.drawable.df_ic_terms_unchecked
        )
    }

    private fun privacyPolicyClick() {
        val url = AgreementUrls.privacyPolicyUrl()
        WebViewActivity.start(this, url)
    }

    private fun userTermsClick() {
        val url = AgreementUrls.userAgreementUrl()
        WebViewActivity.start(this, url)
    }

    /**
     * 埋点打点：进入欢迎页
     */
    private fun trackWelcomePage() {
        Analytics.track("enter_zenvavo_welcome_page")
    }

    /**
     * 显示用户协议/隐私协议弹窗
     * 用于展示产品协议并引导用户选择同意或退出
     */
    private fun showTermsDialog() {
        // The callback is stored before the dialog is shown, so it is in place when the dialog
        // reports a choice.
        CallbackCache.putCallback("TermsDialog") { code, arg -> handleTermsDialogAction(code, arg) }
        TermsDialog.show(supportFragmentManager)
    }

    /**
     * 处理 TermsDialog 的回调事件
     * @param code 回调动作：1=同意协议，2=取消并退出
     * @param arg 传递的参数（当前未使用）
     * 同意时初始化应用，取消时结束进程
     */
    private fun handleTermsDialogAction(code: Int, arg: Any?) {
        // Only codes 1 and 2 are handled; any other code does nothing.
        when (code) {
            1 -> {
                // Runs application setup on agreement, then saves the flag asynchronously so later
                // launches skip the dialog.
                AppInitializer.initialize(ZenvaVoApplication.getInstance())
                lifecycleScope.launch {
                    updateTermsAccepted()
                }
            }
            2 -> {
                // Finishes the activity and then kills this process, so the app exits without
                // running initialization.
                finish()
                Process.killProcess(Process.myPid())
            }
        }
    }

    /**
     * 检查用户是否已同意用户协议与隐私协议
     * 未同意时弹出 TermsDialog 引导用户同意
     */
    private suspend fun checkTermsAccepted() {
        val dataStore = AppSettingsStore.getAppSettingsDataStore(this)
        // A missing key counts as false, so the dialog shows on first launch. first() takes the
        // current snapshot and stops collecting.
        val termsAgreed = dataStore.data
            .map { prefs -> prefs[AppSettingsStore.termsAgreedKey] ?: false }
            .first()
        if (!termsAgreed) {
            showTermsDialog()
        }
    }

    /**
     * 标记用户已同意用户协议与隐私协议
     * 使用 DataStore 将同意状态持久化保存
     */
    private suspend fun updateTermsAccepted() {
        val dataStore = AppSettingsStore.getAppSettingsDataStore(this)
        // Copies the existing preferences and sets one key, so other stored settings keep their
        // values.
        dataStore.updateData { prefs ->
            prefs.toMutablePreferences().apply { set(AppSettingsStore.termsAgreedKey, true) }
        }
    }

    /**
     * 设置协议文本富文本样式与点击事件
     * 为“《用户协议》”与“《隐私协议》”添加可点击与样式
     */
    private fun setupAgreementText() {
        val tv = binding.loginIntroTermsContentTV
        val full = "我已阅读并同意《用户协议》与《隐私协议》"
        // Each bracketed title is 6 characters, brackets included. 《用户协议》 starts at index 7, so
        // its span covers 7 up to 13. 《隐私协议》 starts at 14 and covers 14 up to 20.
        val userStart = full.indexOf("《用户协议》")
        val privacyStart = full.indexOf("《隐私协议》")
        val sp = SpannableString(full)
        sp.setSpan(
            LinkSpan(Color.parseColor("#2C2020")) { userTermsClick() },
            userStart, userStart + 6,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        sp.setSpan(
            LinkSpan(Color.parseColor("#2C2020")) { privacyPolicyClick() },
            privacyStart, privacyStart + 6,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tv.text = sp
        // LinkMovementMethod is needed for the spans to receive taps. A transparent highlight
        // avoids a tint over the pressed text.
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.highlightColor = Color.TRANSPARENT
    }

    /**
     * 跳转到配置页面
     */
    private fun openConfigPage() {
        ConfigActivity.start(this)
    }

    /**
     * 跳转到登录页面
     */
    private fun openLoginPage() {
        LoginActivity.start(this)
    }

}
