/*
 * Runs the partner-binding flow and exposes each outcome as a Result through read-only LiveData.
 * verifyBindCode looks up a code, while bindAccount binds it and then refreshes the stored user
 * data. A RongCloudManager listener is registered at construction and removed in onCleared. It
 * turns each bind notification into a true value on bindNotifyEventData, so observers also learn
 * of binds reported outside these calls.
 */
package com.zenvavo.app.ui.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.health.AccountApi
import app.prefs.UserPreferencesStore
import app.rongcloud.RongCloudManager
import com.zenvavo.app.bean.UserInfoResponse
import kotlinx.coroutines.launch

class BindViewModel : ViewModel() {

    private val bindNotifyListener = object : RongCloudManager.Listener {
        override fun onBindNotify() {
            // postValue may be called from any thread, so the listener works whatever thread
            // RongCloudManager calls it on. Notifications arriving close together may reach
            // observers as a single value.
            bindNotifyEvent.postValue(true)
        }
    }

    /**
     * 绑定通知事件，收到监听回调时发送 true
     */
    private val bindNotifyEvent = MutableLiveData<Boolean>()
    val bindNotifyEventData:LiveData<Boolean> = bindNotifyEvent


    /**
     * 验证绑定码结果
     */
    private val verifyResult = MutableLiveData<Result<UserInfoResponse>>()
    val verifyResultData:LiveData<Result<UserInfoResponse>> = verifyResult

    /**
     * 绑定账号结果
     */
    private val bindResult = MutableLiveData<Result<Boolean>>()
    val bindResultData:LiveData<Result<Boolean>> = bindResult


    
    /**
     * 绑定账号
     */
    fun bindAccount(bindCode: String) {
        // 在协程作用域中执行绑定操作
        viewModelScope.launch {
            // 第一步：向服务器发送绑定请求
            val result = AccountApi.bindPartner(bindCode)
                .mapCatching {
                    // 第二步：获取绑定后的用户信息（包括双方的用户信息）
                    AccountApi.fetchBoundUserInfo().getOrThrow()
                }
                .map { user ->
                    // 提取当前用户信息
                    val userInfo = user.userInfo?.userInfo
                    // 提取对方信息（可能为空）
                    val partnerInfo = user.partnerUserInfo?.userInfo
                    // Binding still counts as success when either side's info is missing; the
                    // stored user data is then left unchanged.
                    if (userInfo != null && partnerInfo != null) {
                        // 更新当前用户和对方信息
                        UserPreferencesStore.updateUserInfos(userInfo, partnerInfo)
                    }
                    // 返回绑定成功标识
                    true
                }
            // mapCatching turns a failed fetch, where getOrThrow throws, into a failed Result, and
            // a failed bindPartner skips both later steps. Observers therefore get either the
            // first failure or success(true). viewModelScope runs on the main thread, so setValue
            // can be used directly.
            bindResult.setValue(result)
            }
    }
        
        /**
         * 验证绑定码
         */
        fun verifyBindCode(bindCode: String) {
            viewModelScope.launch {
                val result = AccountApi.lookupUser(bindCode)
                // The lookup Result, whether success or failure, is passed on unchanged.
                verifyResult.setValue(result)
            }
        }

        /**
         * This runs after the property initializers above, so bindNotifyEvent exists before any bind
         * notification can arrive.
         */
        init {
            RongCloudManager.addListener(bindNotifyListener)
        }



        override fun onCleared() {
            super.onCleared()
            // Unregistering keeps RongCloudManager from holding and calling into a cleared
            // ViewModel.
            RongCloudManager.removeListener(bindNotifyListener)
        }


    }
