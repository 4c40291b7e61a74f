/*
 * Shows a dialog with the agreement text, in which the two bracketed titles become colored links
 * that open the matching agreement page in WebViewActivity. The confirm and cancel buttons report
 * the choice through the callback stored in CallbackCache under the key "TermsDialog", then
 * dismiss the dialog. show() uses that same string as the fragment tag.
 */
package com.zenvavo.app.ui.login

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import agreement.AgreementUrls
import app.cache.CallbackCache
import text.LinkSpan
import extensions.bindClick
import com.lanrolio.base.ui.SimpleDialog
import com.zenvavo.app.databinding.DialogTermsBinding
import com.zenvavo.app.ui.web.WebViewActivity

class TermsDialog : SimpleDialog<DialogTermsBinding>() {
    override fun shouldSetClickable(): Boolean {
        return false
    }

    override fun isBackKeyDefault(): Boolean {
        return false
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogTermsBinding.inflate(inflater, container, false)

    companion object {
        /**
         * 显示协议对话框
         */
        fun show(fragmentManager: FragmentManager) {
            TermsDialog().show(fragmentManager, "TermsDialog")
        }
    }

    override fun DialogTermsBinding.onBindingCreated() {
        val fullText = "欢迎使用Tandem，您可以阅读完整版《用户协议》、《隐私协议》，我们重视与保障您的个人隐私及其他相关权益，特向您说明如下：\n1.为了帮助您更好的体验我们产品，我们会根据您的身体情况进行专门算法优化，确保数据和建议更加准确\n2.未经您同意，我们不会获取您的设备和个人信息(包括设备识别码IMEI、IMSI、MAC地址、OAID、IP地址、软件安装列表、软件运行列表)；\n"

        // 分别找到各个分段中出现的链接片段位置
        val userStart = fullText.indexOf("《用户协议》")
        // Both titles must appear word for word in fullText, because the start indices found here
        // anchor the two spans below.
        val privacyStart = fullText.indexOf("《隐私协议》")
        
        val spannable = SpannableString(fullText)
        val linkColor = Color.parseColor("#896CDC")

        // Each title, brackets included, is 6 characters long, so a span covers start to start +
        // 6. For example, the user title starts at index 19 and spans 19 to 24, and the privacy
        // title starts at 26. Renaming a title means changing this length as well.
        val linkLength = 6 // "《用户协议》" 或 "《隐私协议》" 都是 6 个字符
        // With INCLUSIVE_EXCLUSIVE, text inserted at a span's start joins the link, while text
        // added at its end stays plain.
        spannable.setSpan(
            LinkSpan(linkColor) { userTermsClick() },
            userStart,
            userStart + linkLength,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            LinkSpan(linkColor) { privacyTermsClick() },
            privacyStart,
            privacyStart + linkLength,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        dialogTermsContentTV.apply {
            text = spannable
            // LinkMovementMethod routes taps on the text to its clickable spans, and the
            // transparent highlight hides the pressed background.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }

        // Both buttons use this dialog as their click handler, and onBindingClick tells them apart
        // by comparing the clicked view.
        dialogTermsCancelButton.bindClick(this@TermsDialog)
        dialogTermsConfirmButton.bindClick(this@TermsDialog)
    }

    override fun DialogTermsBinding.onBindingClick(view: View?) {
        // Any view other than the two buttons falls through with no action.
        when (view) {
            dialogTermsConfirmButton -> onConfirmClick()
            dialogTermsCancelButton -> onCancelClick()
        }
    }

    /**
     * Code 1 means accepted. If nothing is registered under the key, no callback runs, but the
     * dialog still closes.
     */
    fun onConfirmClick() {
        // 回调确认结果（1）
        CallbackCache.getCallback("TermsDialog")?.invoke(1, null)
        dismiss()
    }

    /**
     * Code 2 means declined, using the same lookup and dismissal as onConfirmClick.
     */
    fun onCancelClick() {
        // 回调取消结果（2）
        CallbackCache.getCallback("TermsDialog")?.invoke(2, null)
        dismiss()
    }

    /**
     * activity is null once the fragment is detached, so a tap then opens nothing.
     */
    private fun userTermsClick() {
        activity?.let {
            WebViewActivity.start(it, AgreementUrls.userAgreementUrl())
        }
    }

    fun privacyTermsClick() {
        activity?.let {
            WebViewActivity.start(it, AgreementUrls.privacyPolicyUrl())
        }
    }

}
