/*
 * Checks whether the stored login still works by fetching the user's own info, the partner's info
 * and VIP info. checkLoginStatus saves whatever was fetched and then publishes success through
 * result. The user and VIP fetches run concurrently, and only the user-info fetch decides success.
 * fetchAppConfig separately refreshes the preferences that SplashActivity observes for the token.
 */
package com.zenvavo.app.ui.splash.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.health.AccountApi
import app.health.SubscriptionService
import app.prefs.UserPreferencesStore
import app.rongcloud.RongCloudManager
import com.zenvavo.app.bean.UserPreferences
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import scope.AppCoroutineScope

class SplashViewModel : ViewModel() {

    /**
     * Written only here; callers see it through the read-only result.
     */
    private val mutableResult = MutableLiveData<Boolean>()

    val result: LiveData<Boolean> = mutableResult

    fun fetchAppConfig() {
        viewModelScope.launch {
            UserPreferencesStore.fetchPreferences()
        }
    }

    fun checkLoginStatus() {
        viewModelScope.launch {
            val deferredUserData = async { loadUserInfo() }
            val deferredVipInfo  = async { loadVipInfo() }

            // getOrNull turns any failure, including a failed partner fetch inside loadUserInfo,
            // into null, which later makes result false.
            val userData = deferredUserData.await().getOrNull()
            val vipInfo = deferredVipInfo.await()

            // Runs even when fetches failed, passing null for each missing part.
            UserPreferencesStore.updateUserInfoAndVip(userData?.first, userData?.second, vipInfo)
            // With the login confirmed, RongCloud connects in the background (bind notices).
            if (userData != null) AppCoroutineScope.scope().launch { runCatching { RongCloudManager.connect() } }
            // Setting value directly works because viewModelScope runs on the main dispatcher.
            mutableResult.value = userData != null
        }
    }

    // Pair of the own user info and the partner's; without a pairing the partner is the default instance
    private suspend fun loadUserInfo(): Result<Pair<UserPreferences.UserInfo, UserPreferences.UserInfo?>> =
        AccountApi.fetchUserInfo().mapCatching { response ->
            val userResp = response.userInfo
            // With pairId 0 or less, partner is a default instance rather than null. A null
            // partner comes only from a bound-info response without partnerUserInfo. A throwing
            // getOrThrow fails the whole Result through mapCatching.
            val partner = if (userResp.pairId <= 0) {
                UserPreferences.UserInfo.getDefaultInstance()
            } else {
                AccountApi.fetchBoundUserInfo().getOrThrow().partnerUserInfo?.userInfo
            }
            userResp to partner
        }

    private suspend fun loadVipInfo(): UserPreferences.VipInfo? =
        SubscriptionService.fetchVipInfo().getOrNull()?.userPreferencesVipInfo
}
