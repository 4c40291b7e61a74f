/*
 * Loads home-screen data and pushes it to observers and to a paired watch. loadHomeData fetches
 * the user, the partner and VIP info concurrently and stores them in UserPreferencesStore.
 * refreshTodayStatus reads whatever preferences are currently stored to decide whether a partner
 * is bound and which personas to use. It then fetches today's status, posts one side's result to
 * todayStatus and hands both sides to sendToWatch. onHealthAuthResult turns an authorization code
 * into authResult, and checkPermission requests health authorization before filling uploadResult.
 */
package com.zenvavo.app.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.health.AccountApi
import app.health.HealthDataRepository
import app.health.SubscriptionService
import app.health.upload.HealthClient
import app.health.upload.HealthDataUploadResolver
import app.prefs.UserPreferencesStore
import app.sync.WearHelper
import com.zenvavo.app.ZenvaVoApplication
import com.zenvavo.app.bean.HealthAuthResponse
import com.zenvavo.app.bean.HrvStatus
import com.zenvavo.app.bean.TodayStatusData
import com.zenvavo.app.bean.UploadCommonHealthDataResult
import com.zenvavo.app.bean.UploadSleepStateResult
import com.zenvavo.app.bean.UserCharacter
import com.zenvavo.app.bean.UserPreferences
import com.huawei.wearengine.device.Device
import logging.AppLogger
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject

class HomeViewModel : ViewModel() {

    private val authLiveData = MutableLiveData<Result<HealthAuthResponse>>()
    val authResult: LiveData<Result<HealthAuthResponse>> = authLiveData

    private val refreshTrigger = MutableLiveData<Boolean>()
    val refreshTriggerLive: LiveData<Boolean> = refreshTrigger

    /** The results of the last health-data upload (common data, sleep states). */
    val uploadResult = MutableLiveData<Pair<UploadCommonHealthDataResult, UploadSleepStateResult>>()
    val uploadResultLive: LiveData<Pair<UploadCommonHealthDataResult, UploadSleepStateResult>> = uploadResult

    /**
     * 首页今日状态更新状态
     */
    val todayStatus = MutableLiveData<Result<Pair<Boolean, TodayStatusData>>>()
    val todayStatusLive: LiveData<Result<Pair<Boolean, TodayStatusData>>> = todayStatus

    /**
     * Any failure in either network call is caught by runCatching and returned as a failure
     * Result, never thrown. When pairId is zero or negative, the partner slot gets the default
     * instance rather than null. When paired, the partner is null if the response carries no
     * partnerUserInfo.
     */
    private suspend fun fetchUserInfo(): Result<Pair<UserPreferences.UserInfo, UserPreferences.UserInfo?>> {
        return kotlin.runCatching {
            val meUserInfo = AccountApi.fetchUserInfo().getOrThrow().userInfo
            val taUserInfo = if (meUserInfo.pairId <= 0) {
                UserPreferences.UserInfo.getDefaultInstance()
            } else {
                AccountApi.fetchBoundUserInfo().getOrThrow().partnerUserInfo?.userInfo
            }
            return@runCatching Pair(meUserInfo, taUserInfo)
        }
    }

    /**
     * A failed VIP request becomes null instead of an exception, so loadHomeData still stores the
     * user info.
     */
    private suspend fun fetchVipInfo(): UserPreferences.VipInfo? {
        return SubscriptionService.fetchVipInfo().getOrNull()?.userPreferencesVipInfo
    }

    /**
     * Each call sets true again; LiveData dispatches every setValue to active observers, even when
     * the value is unchanged.
     */
    fun markRefreshed() {
        refreshTrigger.value = true
    }

    fun refreshTodayStatus(refreshMeData: Boolean) {
        viewModelScope.launch {
            val preferences = UserPreferencesStore.preferences.value
            // With no stored preferences, the user counts as unbound and both personas fall back
            // to the CAT id.
            val isBound = (preferences?.partnerUserInfo?.id ?: 0) > 0
            val meCharacter = preferences?.meUserInfo?.persona ?: UserCharacter.CAT.id
            val taCharacter = preferences?.partnerUserInfo?.persona ?: UserCharacter.CAT.id
            // The self (false) and partner (true) fetches run concurrently. The partner fetch
            // starts only when bound, so taResult stays null for an unbound user.
            val meResultAsync = async { HealthDataRepository.fetchTodayStatus(false) }
            val taResultAsync = if (isBound) async { HealthDataRepository.fetchTodayStatus(true) } else null
            val taResult = taResultAsync?.await()
            val meResult = meResultAsync.await()

            // The Boolean in the posted pair tells observers whose data it is: true means self,
            // false means partner. When refreshMeData is false and no partner is bound,
            // todayStatus keeps its previous value.
            if (refreshMeData) {
                todayStatus.value = meResult.fold(
                    onSuccess = { Result.success(Pair(true, it)) },
                    onFailure = { Result.failure(it) }
                )
            } else {
                if (taResult != null) {
                    todayStatus.value = taResult.fold(
                        onSuccess = { Result.success(Pair(false, it)) },
                        onFailure = { Result.failure(it) }
                    )
                }
            }

            // The watch always receives both sides, whichever side was posted above. A failed
            // fetch is sent as null and filled with defaults in sendToWatch.
            sendToWatch(isBound, meCharacter, taCharacter, meResult.getOrNull(), taResult?.getOrNull())
        }
    }

    /** 加载首页信息 */
    fun loadHomeData() {
        viewModelScope.launch {
            val userDeferred = async { fetchUserInfo() }
            val vipDeferred = async { fetchVipInfo() }
            // If fetching the user info failed, both user slots are passed as null, while the VIP
            // info is still passed on its own.
            val result = userDeferred.await().getOrNull()
            val vipInfo = vipDeferred.await()
            UserPreferencesStore.updateUserInfoAndVip(result?.first, result?.second, vipInfo)
        }
    }

    /**
     * 接收授权结果
     * @param code 授权码
     * @param error 错误信息
     */
    fun onHealthAuthResult(code: String?, error: String?) {
        AppLogger.log("healthAuth() called, code = $code, error = $error")
        // A null or empty code counts as a failure. The exception message is the error text, or
        // empty when error is null.
        if (code.isNullOrEmpty()) {
            authLiveData.value = Result.failure(Exception(error.orEmpty()))
        } else {

            viewModelScope.launch {
                authLiveData.value = HealthDataRepository.authorize(code)
            }
        }
    }

    /**
     * 发送消息到手表
     */
    fun sendToWatch(isBound: Boolean, meCharacter: Int, taCharacter: Int, meData: TodayStatusData?, taData: TodayStatusData?) {
        AppLogger.log("sendToWatch() called")
        viewModelScope.launch {
            val context = ZenvaVoApplication.getInstance()
            // Nothing is sent unless a watch with the app ready is found.
            val device: Device? = WearHelper.checkWatchAppReady(context)
            if (device == null) {
                return@launch
            }
            // 发送 JSON 格式的数据
            val data = JSONObject().apply {
                put("dataType", 1)
                put("isLogin", true)
                put("isBound", isBound)
                put("meCharacter", meCharacter)
                // Missing data is sent as 0, and a missing HRV status as NORMAL's ordinal, so
                // every key is always present. HRV is truncated by toInt, so 42.9 is sent as 42.
                put("meHrv", meData?.latestHrv()?.toInt() ?: 0)
                put("meHrvStatus", meData?.latestHrvStatus()?.ordinal ?: HrvStatus.NORMAL.ordinal)
                put("meHeartRate", meData?.latestHeartRate() ?: 0)
                put("meSteps", meData?.latestSteps() ?: 0)
                put("meActivityRecord", meData?.latestActivityRecord() ?: 0)
                put("meSleepTime", meData?.latestSleepTime() ?: 0)
                put("taCharacter", taCharacter)
                put("taHrv", taData?.latestHrv()?.toInt() ?: 0)
                put("taHrvStatus", taData?.latestHrvStatus()?.ordinal ?: HrvStatus.NORMAL.ordinal)
                put("taSteps", taData?.latestSteps() ?: 0)
                put("taActivityRecord", taData?.latestActivityRecord() ?: 0)
                put("taSleepTime", taData?.latestSleepTime() ?: 0)
            }
            // The status message is sent first, then the user's avatar, then the partner's, one
            // after another in this coroutine.
            WearHelper.sendTextMessage(context, device, data.toString())
            WearHelper.syncMeAvatar(context, device)
            WearHelper.syncPartnerAvatar(context, device)
        }
    }

    fun checkPermission() {
        viewModelScope.launch {
            val context = ZenvaVoApplication.getInstance()
            HealthClient.requestAuthorization(context).onSuccess {
                // uploadResult is set only when authorization succeeds and returns true. A
                // denial or a failure leaves the old value.
                if (it) {
                    uploadResult.value = HealthDataUploadResolver.uploadHealthAndSleepData()
                }
            }
        }
    }
}
