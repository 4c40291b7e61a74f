/*
 * Pairs the user with another user by code. The screen shows the user's own pair code from
 * preferences so it can be shared or copied, and it takes a partner's code. A submitted code goes
 * to BindViewModel for verification. If the verified user has a pair code and a telephone, a
 * confirmation dialog opens, and confirming calls bindAccount. A successful bind, a true
 * bind-notify event or a direct-entry tap opens home, and fromScene sets the analytics label and
 * whether the task is finished.
 */
package com.zenvavo.app.ui.login

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import analytics.Analytics
import app.cache.CallbackCache
import com.lanrolio.base.ui.SimpleActivity
import com.zenvavo.app.bean.UserInfoResponse
import com.zenvavo.app.databinding.ActivityBindBinding
import com.zenvavo.app.ui.common.ConfirmDialog
import com.zenvavo.app.ui.home.HomeActivity
import com.zenvavo.app.ui.login.viewmodel.BindViewModel
import app.device.ToastUtils
import extensions.bindClick
import extensions.textValue
import org.json.JSONObject
import app.prefs.UserPreferencesStore
import keyboard.KeyboardUtils

class BindActivity : SimpleActivity<ActivityBindBinding>() {

    val viewModel by viewModels<BindViewModel>()
    /**
     * Read only on first access; a missing intent or a missing extra both give -1.
     */
    private val fromSceneLazy = lazy { intent?.getIntExtra("fromScene", -1) ?: -1 }
    /**
     * Stays empty until preferences supply a non-empty pair code; invite and copy do nothing while
     * it is empty.
     */
    private var inviteText: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackPageView()
        initViews(binding)
        observeViewModel()
    }

    override fun createBinding(): ActivityBindBinding = ActivityBindBinding.inflate(layoutInflater)

    private fun observeViewModel() {
        // Runs again on every preference change, so a later pair code replaces the one shown.
        UserPreferencesStore.preferences.observe(this) { prefs ->
            prefs.meUserInfo?.pairCode?.takeIf { it.isNotEmpty() }?.let { code -> showInviteCode(code = code) }
        }
        viewModel.bindNotifyEventData.observe(this) { proceed ->
            if (proceed == true) onProceed()
        }
        // Failures are ignored here, so a rejected code leaves the screen unchanged.
        viewModel.verifyResultData.observe(this) { result ->
            result.onSuccess { r: UserInfoResponse -> showBoundInfo(info = r) }
        }
        viewModel.bindResultData.observe(this) { result ->
            result.onSuccess {
                onBindSuccess()
            }
        }
    }

    fun initViews(bind: ActivityBindBinding) {
        bind.bindSubTitleTV.apply {
            val subtitle = "双倍感知 压力减半"
            val doubleStart = subtitle.indexOf("双倍")
            val halfStart = subtitle.indexOf("减半")
            // Each span covers two characters from the found start, end exclusive; a start of 0
            // colors indices 0 and 1. Both words must occur in the subtitle.
            text = SpannableString(subtitle).apply {
                setSpan(ForegroundColorSpan(Color.parseColor("#896CDC")), doubleStart, doubleStart + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(Color.parseColor("#896CDC")), halfStart, halfStart + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        bind.bindCodeInputET.requestFocus()
        // Registers this activity as the listener for these views; onBindingClick below matches
        // the clicked view by reference.
        bind.bindCodeSendInviteTV.setOnClickListener(this)
        bind.bindCodeShareCopyIV.setOnClickListener(this)
        bind.bindEnterTV.setOnClickListener(this)
        bind.bindCodeInputConfirmTV.bindClick(this)
    }

    override fun ActivityBindBinding.onBindingClick(view: View?) {
        when (view) {
            binding.bindCodeSendInviteTV -> onInviteClick()
            binding.bindCodeShareCopyIV -> copyInviteCode()
            binding.bindEnterTV -> onDirectEnter()
            binding.bindCodeInputConfirmTV -> submitPairCode()
        }
    }

    fun onDirectEnter() {
        trackClick("直接进入")
        openHome()
    }

    fun onProceed() {
        openHome()
    }

    fun onBindSuccess() {
        openHome()
    }

    /**
     * Only a non-empty code is sent. Verification is asynchronous, and its success arrives through
     * verifyResultData, which leads to showBoundInfo.
     */
    fun submitPairCode() {
        trackClick("匹配Ta")
        val code = binding.bindCodeInputET.textValue
        if (code.isEmpty()) {
            ToastUtils.show("输入共享码不能为空")
            return
        }
        hideKeyboard()
        viewModel.verifyBindCode(bindCode = code)
    }

    fun showInviteCode(code: String) {
        inviteText = code
        binding.bindCodeShareCodeTV.apply {
            visibility = View.VISIBLE
            text = code
        }
        binding.bindCodeShareCopyIV.visibility = View.VISIBLE
    }

    fun onInviteClick() {
        trackClick("发起邀请")
        if (inviteText.isEmpty()) return
        // Any exception from building or starting the chooser is swallowed, and the success event
        // is logged only if startActivity returned.
        runCatching {
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, inviteText)
            }
            startActivity(Intent.createChooser(intent, ""))
            trackClick("成功邀请")
        }
    }

    fun copyInviteCode() {
        trackClick("复制共享码")
        if (inviteText.isEmpty()) return
        runCatching {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("", inviteText)
            clipboard.setPrimaryClip(clip)
            ToastUtils.show("共享码复制成功")
        }
    }

    /**
     * Both fields must be non-empty for the dialog to appear; otherwise the verified result is
     * dropped silently.
     */
    fun showBoundInfo(info: UserInfoResponse) {
        val pairCode = info.pairCode.orEmpty()
        val telephone = info.telephone.orEmpty()
        if (pairCode.isEmpty() || telephone.isEmpty()) return
        showConfirmDialog(pairCode = pairCode, telephone = telephone)
    }

    fun showConfirmDialog(pairCode: String, telephone: String) {
        // The callback is stored before the dialog is shown and captures pairCode, so the bind
        // uses the verified code, not whatever the input field holds later.
        CallbackCache.putCallback("ConfirmDialog") { i, s ->
            onDialogResult(pairCode, i, s)
        }
        ConfirmDialog.show(
            supportFragmentManager,
            "确认要和 【$telephone】\n绑定成Feel搭子吗？",
            "绑定后你们可以互相查看对方的情绪状态"
        )
    }

    private fun onDialogResult(pairCode: String, i: Int, s: Any?) {
        // Only result code 1 binds; any other code or payload is ignored.
        if (1 == i) bindWithCode(pairCode = pairCode)
    }

    fun bindWithCode(pairCode: String) {
        viewModel.bindAccount(bindCode = pairCode)
    }

    fun openHome() {
        // Home is opened with scene 3. Only when this page was opened from scene 1 is the whole
        // task finished; otherwise this activity is not finished here.
        HomeActivity.start(this, 3)
        if (1 == fromScene) finishAffinity()
    }

    fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(this, binding.bindCodeInputET)
    }

    private fun trackPageView() {
        Analytics.logEvent("enter_zenvavo_bind_page", "channel_page", channelPage)
    }

    fun trackClick(content: String) {
        Analytics.logJsonEvent("click_zenvavo_bind_page", JSONObject().apply {
            put("channel_page", channelPage)
            put("click_content", content)
        })
    }

    // Scene that opened this page, -1 when not given
    private val fromScene: Int by fromSceneLazy

    /**
     * Label sent with every analytics event; a launch without the extra gives -1 and falls to the
     * else label.
     */
    val channelPage: String
        get() : String = when (fromScene) {
            1 -> "注册页"
            2 -> "状态-去绑定"
            3 -> "设置-绑定我的共享搭子"
            4 -> "PK-去绑定"
            5 -> "分析-切换用户-去绑定"
            6 -> "互动-去绑定"
            else -> "其他"
        }

    companion object Launcher {

        /**
         * The extra set here is the one fromSceneLazy reads back.
         */
        fun start(activity: Activity, fromScene: Int) {
            val intent = Intent(activity, BindActivity::class.java)
            intent.putExtra("fromScene", fromScene)
            activity.startActivity(intent)
        }
    }
}
