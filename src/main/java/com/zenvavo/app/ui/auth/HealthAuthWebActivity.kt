/*
 * Shows an authorization web page from a launch address and waits for the page to navigate to a
 * fixed callback address. Each navigation request goes through the WebView client to
 * handleAuthCallback. That method strips the query, compares what remains with the callback
 * constant and, on a match, posts the code, state and error on the default EventBus and closes the
 * screen. Back presses from the system and from the nav bar icon both run through one dispatcher
 * callback, which steps back in web history before closing.
 */
package com.zenvavo.app.ui.auth

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import com.lanrolio.base.ui.SimpleActivity
import com.zenvavo.app.databinding.ActivityHealthAuthWebBinding
import com.zenvavo.app.event.HealthAuthEvent
import logging.AppLogger
import org.greenrobot.eventbus.EventBus

class HealthAuthWebActivity : SimpleActivity<ActivityHealthAuthWebBinding>() {
    /**
     * Read once on first use; a missing intent or extra becomes an empty string, which onCreate
     * treats as invalid.
     */
    private val url: String by lazy { readUrlExtra() }
    private val webView: WebView by lazy { findWebView() }

    override fun createBinding(): ActivityHealthAuthWebBinding {
        return ActivityHealthAuthWebBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 参数非法，直接退出界面
        if (url.isEmpty()) {
            finish()
            return
        }
        setupViews()
        loadPage()
    }

    private fun readUrlExtra(): String {
        return intent?.getStringExtra(K_URL).orEmpty()
    }

    private fun setupViews() {
        configureWebView()
        binding.healthAuthWebNavView.setOnIconClickListener { onIconClickBack() }
        // Registered against this activity's lifecycle, so the callback is dropped when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { handleBack() }
        })
    }

    private fun configureWebView() {
        webView.apply {
            settings.apply {
                setBackgroundColor(Color.WHITE)
                textZoom = 100
                javaScriptEnabled = true
                domStorageEnabled = true
                useWideViewPort = false
                loadWithOverviewMode = true
                savePassword = false
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(webView: WebView?, request: WebResourceRequest?): Boolean {
                    val uri: Uri? = request?.url
                    AppLogger.log("shouldOverrideUrlLoading() called, uri = $uri")
                    dispatchRedirect(uri)
                    // The super result is returned, so this override does not claim the
                    // navigation; it only inspects the address on the way through.
                    return super.shouldOverrideUrlLoading(webView, request)
                }
            }
        }
    }

    private fun findWebView(): WebView {
        return binding.healthAuthWebView
    }

    private fun loadPage() {
        webView.loadUrl(url)
    }

    private fun dispatchRedirect(uri: Uri?) {
        handleAuthCallback(uri)
    }

    private fun handleAuthCallback(uri: Uri?) {
        // Because runCatching is inlined, the early returns below leave handleAuthCallback
        // entirely, and any thrown error is swallowed.
        runCatching {
            if (uri == null) return
            // For example, the callback page with ?code=a&state=b reduces to the bare callback
            // page and matches; clearQuery keeps any fragment, so an address carrying one does not
            // match.
            val baseUri: String = uri.buildUpon().clearQuery().build().toString()

            if (CALLBACK_BASE_URL != baseUri) return

            val code = uri.getQueryParameter("code")
            val state = uri.getQueryParameter("state")
            val error = uri.getQueryParameter("error")
            AppLogger.log("code = $code, error = $error, state = $state")

            postAuthEvent(HealthAuthEvent(code, state, error))
            finish()
        }
    }

    private fun handleBack() {
        navigateBack()
    }

    private fun onIconClickBack() {
        // Sends the icon through the dispatcher so it takes the same path as the system back key.
        onBackPressedDispatcher.onBackPressed()
    }

    private fun navigateBack() {
        runCatching {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                finish()
            }
        }
    }

    private fun postAuthEvent(event: HealthAuthEvent) {
        runCatching {
            EventBus.getDefault().post(event)
        }
    }

    companion object HealthAuthWebLauncher {
        private const val K_URL: String = "k_url"
        private const val CALLBACK_BASE_URL: String = "https://h5hosting.dbankcdn.com/cch5/healthkit/oauth-h5/oauth-callback.html"

        fun start(activity: Activity, url: String) {
            val intent = Intent(activity, HealthAuthWebActivity::class.java).apply {
                putExtra(K_URL, url)
            }
            activity.startActivity(intent)
        }
    }
}
