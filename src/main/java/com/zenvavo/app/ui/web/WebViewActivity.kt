/*
 * Shows one web page in a full-screen WebView and lets back navigation step through the page
 * history before the screen closes. start puts the address into the launch intent, and onCreate
 * reads it lazily. If the address is missing or empty, onCreate finishes at once; otherwise it
 * sets up the WebView, routes the toolbar icon and the back dispatcher to navigateBack, then loads
 * the address. Page titles arrive through the chrome client and are passed to onPageTitle.
 */
package com.zenvavo.app.ui.web

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import com.lanrolio.base.ui.SimpleActivity
import com.zenvavo.app.databinding.ActivityWebViewBinding

class WebViewActivity: SimpleActivity<ActivityWebViewBinding>() {
    companion object {
        private const val K_URL = "k_url"
        /**
         * Callers must pass a non-empty address, since an empty one makes the activity finish
         * right after it is created.
         */
        fun start(activity: Activity, url: String) {
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra(K_URL, url)
            activity.startActivity(intent)
        }
    }

    // url
    private val url by lazy { intent?.getStringExtra(K_URL) ?: "" }

    // webView
    private val webView: WebView by lazy { binding.webView }
    private class UrlWebViewClient: WebViewClient() {

    }

    /**
     * Goes back in the WebView history while there is any, and closes the activity once the first
     * page is reached; runCatching discards any exception these calls throw.
     */
    private fun navigateBack() {
        runCatching {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                finish()
            }
        }
    }

    fun onPageTitle(title: String?) {}

    override fun createBinding(): ActivityWebViewBinding = ActivityWebViewBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (url.isEmpty()) {
            // url 非正常, 直接返回
            finish()
            return
        }
        initViews()
        loadPage()
    }

    /**
     * The toolbar icon goes through the back dispatcher instead of calling navigateBack directly,
     * so the icon and the system back gesture end in the same callback.
     */
    private fun initViews() { with(binding) {
        // 页面配置
        configureWebView()
        // 触发手势返回
        navView.setOnIconClickListener { onBackPressedDispatcher.onBackPressed() }

        // 监听 back 事件, 处理 webView 的返回
        onBackPressedDispatcher.addCallback(this@WebViewActivity,
            object : OnBackPressedCallback(true) {
                // The callback is registered enabled and never disabled, so it takes every back
                // press and the default handling never runs. That is why navigateBack has to call
                // finish itself.
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            }
        )
    }}
    private fun loadPage() { webView.loadUrl(url) }
    /**
     * JavaScript and DOM storage are turned on so script-driven pages work. Text zoom is fixed at
     * 100 percent so system font scaling does not resize page text, and mixed content is refused,
     * so HTTP resources on an HTTPS page are not loaded.
     */
    private fun configureWebView() { with(webView) {
        settings.let {
            setBackgroundColor(Color.WHITE)
            it.textZoom = 100
            it.javaScriptEnabled = true
            it.domStorageEnabled = true
            it.useWideViewPort = false
            it.loadWithOverviewMode = true
            it.savePassword = false
            it.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        webViewClient = UrlWebViewClient()
        webChromeClient = object: WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                onPageTitle(title)
            }
        }
    }}
}
