/*
 * Logs a user in by phone number and one-time code, and drives the send-code button through idle,
 * requesting and a per-second countdown. login chains AccountApi calls: login first, then register
 * for new users, then user info and VIP info fetched in parallel. It merges them into one
 * UserPreferences saved to UserPreferencesStore, and any thrown step becomes a failed Result
 * posted to loginResultLiveData. sendVerifyCode posts the send outcome and, on success, starts the
 * countdown that returns the button to Idle.
 */
package com.zenvavo.app.ui.login.viewmodel

import analytics.Analytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cache.AppCacheManager
import com.zenvavo.app.bean.UserPreferences
import com.zenvavo.app.bean.VerifyCodeButtonStatus
import com.zenvavo.app.bean.VerifyCodeRequest
import app.health.AccountApi
import app.health.SubscriptionService
import app.prefs.UserPreferencesStore
import app.rongcloud.RongCloudManager
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import scope.AppCoroutineScope

class LoginViewModel : ViewModel() {

    /**
     * Starts as Idle so the button is usable before any request; only sendVerifyCode and
     * startCountdown write it.
     */
    private val verifyCodeStatus = MutableLiveData<VerifyCodeButtonStatus>(VerifyCodeButtonStatus.Idle)
    val verifyCodeStatusLiveData: LiveData<VerifyCodeButtonStatus> = verifyCodeStatus

    private val sendCodeResult = MutableLiveData<Result<Boolean>>()
    val sendCodeResultLiveData: LiveData<Result<Boolean>> = sendCodeResult

    /**
     * Holds true when the account was just registered, false for an existing user, or the failure
     * from any step of login.
     */
    private val loginResult = MutableLiveData<Result<Boolean>>()
    val loginResultLiveData: LiveData<Result<Boolean>> = loginResult

    fun login(telephone: String, verifyCode: String) {
        viewModelScope.launch {
            // Each getOrThrow inside turns a failed call into this Result's failure, so a failed
            // register, user-info fetch or save stops the remaining steps.
            val loginResult = runCatching {
                val loginResponse = AccountApi.login(telephone, verifyCode).getOrThrow()
                // A null isNewUser counts as an existing user.
                val newUser = loginResponse.isNewUser == true
                // New users take their token from the register response rather than the login
                // response.
                val accessToken = if (newUser) {
                    val registerResponse = AccountApi.register(telephone, verifyCode)
                        .onSuccess { Analytics.track("success_regist") }
                        .getOrThrow()
                    registerResponse.accessToken
                } else {
                    loginResponse.accessToken
                }
                val userPreferencesBuilder = UserPreferences.newBuilder()
                userPreferencesBuilder.accessToken = accessToken
                // User info and VIP info load concurrently with the same token, and a new user
                // gets no VIP lookup at all.
                val userInfoAsync = async { loadUserInfo(accessToken) }
                val vipInfoAsync = async {
                    if (newUser) {
                        null
                    } else {
                        getVipInfo(accessToken)
                    }
                }
                // Only user info can fail the login here, because getVipInfo already maps a failed
                // fetch to null.
                val userInfo = userInfoAsync.await().getOrThrow()
                val vipInfo = vipInfoAsync.await()
                userPreferencesBuilder.meUserInfo = userInfo.first
                // The partner and VIP fields are set only when a value exists, so otherwise they
                // keep the builder's defaults.
                if (userInfo.second != null) {
                    userPreferencesBuilder.partnerUserInfo = userInfo.second
                }
                if (vipInfo != null) {
                    userPreferencesBuilder.vipInfo = vipInfo
                }
                savePreferences(userPreferencesBuilder.build() as UserPreferences)
                // With the login stored, RongCloud connects in the background (bind notices).
                AppCoroutineScope.scope().launch { runCatching { RongCloudManager.connect() } }
                return@runCatching newUser
            }
            // The cache is cleared only after a successful login, just before the result is
            // posted.
            if (loginResult.isSuccess) {
                clearSession()
            }
            // The local loginResult shadows the field, so the LiveData has to be reached through
            // this@LoginViewModel.
            this@LoginViewModel.loginResult.value = loginResult
        }
    }

    private suspend fun loadUserInfo(
        accessToken: String
    ): Result<Pair<UserPreferences.UserInfo, UserPreferences.UserInfo?>> {
        return AccountApi.fetchUserInfo(accessToken = accessToken).mapCatching { userInfoResponse ->
            val userInfo = userInfoResponse.userInfo
            // A pairId of zero or below means there is no partner, so fetchBoundUserInfo is not called.
            if (userInfo.pairId <= 0) {
                return@mapCatching Pair(userInfo, null)
            }
            // A fetchBoundUserInfo failure fails the whole user-info result and therefore the login.
            val partnerUserInfoResponse = AccountApi.fetchBoundUserInfo(accessToken).getOrThrow()
            Pair(userInfo, partnerUserInfoResponse.partnerUserInfo?.userInfo)
        }
    }

    private suspend fun getVipInfo(accessToken: String): UserPreferences.VipInfo? {
        return SubscriptionService.fetchVipInfo(accessToken).getOrNull()?.userPreferencesVipInfo
    }

    private fun clearSession() {
        AppCacheManager.clearCache()
    }

    private suspend fun savePreferences(preferences: UserPreferences) {
        UserPreferencesStore.setPreferences(preferences)
    }

    fun sendVerifyCode(telephone: String) {
        viewModelScope.launch {
            verifyCodeStatus.value = VerifyCodeButtonStatus.Requesting
            // The button stays in Requesting until the call returns, and a failure resets it to
            // Idle so the user can retry without waiting.
            AccountApi.sendVerifyCode(VerifyCodeRequest.newLoginInstance(telephone))
                .onSuccess {
                    sendCodeResult.value = Result.success(true)
                    startCountdown()
                }.onFailure {
                    sendCodeResult.value = Result.failure(it)
                    verifyCodeStatus.value = VerifyCodeButtonStatus.Idle
                }
        }
    }

    /**
     * With the delay of 60, the status shows 60 at once, then 59 down to 0 one second apart, and
     * Idle one second after 0, about 61 seconds in all.
     */
    private fun startCountdown() {
        verifyCodeStatus.value = VerifyCodeButtonStatus.Countdown(SEND_VERIFY_CODE_DELAY.toInt())
        flow<Int> {
            for (index in 1..SEND_VERIFY_CODE_DELAY.toInt()) {
                delay(1000)
                emit(index)
            }
        }.onEach {
            verifyCodeStatus.value = VerifyCodeButtonStatus.Countdown(SEND_VERIFY_CODE_DELAY.toInt() - it)
        }.onCompletion {
            delay(1000)
            verifyCodeStatus.value = VerifyCodeButtonStatus.Idle
        }.launchIn(viewModelScope)
    }

    companion object {
        private const val SEND_VERIFY_CODE_DELAY = 60L
    }
}
