/*
 * Routes a cold start to either the home screen or the login intro, then finishes itself either
 * way. onCreate keeps the launch Uri, asks the view model to refresh stored preferences, and then
 * observes two LiveData sources. The first preferences emission passes its access token to
 * checkAccessToken. A non-empty token starts the view model's login check, whose Boolean result
 * picks the destination.
 */
package com.zenvavo.app.ui.splash

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cache.AppCacheManager
import logging.AppLogger
import app.prefs.UserPreferencesStore
import com.lanrolio.base.ui.SimpleActivity
import com.zenvavo.app.databinding.ActivitySplashBinding
import com.zenvavo.app.ui.home.HomeActivity
import com.zenvavo.app.ui.login.LoginIntroActivity
import com.zenvavo.app.ui.splash.viewmodel.SplashViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * App 启动页。
 * - 无 Token → 进引导登录页
 * - 有 Token，获取用户信息成功 → 进首页，否则进引导登录页
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : SimpleActivity<ActivitySplashBinding>() {

    private val viewModel: SplashViewModel by viewModels()

    /**
     * Only forwarded to HomeActivity; null when the launching intent carries no data.
     */
    private var uri: Uri? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs first so uri is already set by the time openHome can read it.
        resolveUri()
        fetchConfig()
        observeLiveData()
    }

    override fun createBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    fun checkAccessToken(token: String?) {
        // Detaching here makes the check run once, so later preference emissions, such as the
        // write done by checkLoginStatus, cannot start a second check or navigation.
        UserPreferencesStore.preferences.removeObservers(this)
        if (token.isNullOrEmpty()) {
            lifecycleScope.launch {
                // The 800 ms wait runs in lifecycleScope, so it is cancelled and no navigation
                // happens if the activity is destroyed first.
                delay(800)
                openLoginIntro()
            }
        } else {
            viewModel.checkLoginStatus()
        }
    }

    fun fetchConfig() {
        viewModel.fetchAppConfig()
    }


    fun openLoginIntro() {
        LoginIntroActivity.start(this)
        finish()
    }

    private fun observeLiveData() {
        UserPreferencesStore.preferences.observe(this) {
            checkAccessToken(it?.accessToken)
        }
        // Only an exact true opens home; false and a null value both lead to the login intro.
        viewModel.result.observe(this) { isRelated ->
            if (isRelated == true) {
                AppCacheManager.clearCache()
                openHome()
            } else {
                openLoginIntro()
            }
        }
    }

    private fun openHome() {
        HomeActivity.start(this, 1, uri)
        finish()
    }

    fun resolveUri() {
        uri = intent?.data
        AppLogger.log("resolveUri() called, mUri = $uri")
    }

}
