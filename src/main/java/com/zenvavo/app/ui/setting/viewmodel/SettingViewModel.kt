/*
 * Backs the account settings screen: logout, account deletion, partner unbinding, and avatar and
 * nickname changes. Each action runs in viewModelScope and calls a remote API that returns a
 * Result. Only on success does it update local stores. Logout, deletion and unbind report through
 * LiveData that is only ever set to true, so a failure emits nothing. Avatar and nickname changes
 * report nothing and only refresh the stored user info.
 */
package com.zenvavo.app.ui.setting.viewmodel

import android.net.Uri
import androidx.core.net.toFile
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cache.AppCacheManager
import app.health.AccountApi
import app.health.UploadTokenApi
import app.prefs.UserPreferencesStore
import upload.ObsUploader
import kotlinx.coroutines.launch

class SettingViewModel : ViewModel() {

    private val _unbindResult = MutableLiveData<Boolean>()
    val unbindLiveData: LiveData<Boolean> = _unbindResult

    private val _deleteAccountResult = MutableLiveData<Boolean>()
    val deleteAccountLiveData: LiveData<Boolean> = _deleteAccountResult

    private val _logoutResult = MutableLiveData<Boolean>()
    val logoutLiveData: LiveData<Boolean> = _logoutResult

    fun logout() {
        viewModelScope.launch {
            AccountApi.logout().onSuccess {
                AppCacheManager.clearAccountData()
                _logoutResult.value = true
            }
        }
    }

    fun deleteAccount() {
        viewModelScope.launch {
            AccountApi.deleteAccountRemote().onSuccess {
                AppCacheManager.clearAccountData()
                _deleteAccountResult.value = true
            }
        }
    }

    fun unbindPartner() {
        viewModelScope.launch {
            // Partner info is cleared as soon as the unbind call succeeds, even if the following
            // user-info fetch fails.
            AccountApi.unbindPartner().onSuccess {
                UserPreferencesStore.clearPartnerUserInfo()
            }.mapCatching {
                // 成功后再拉取最新的用户信息
                AccountApi.fetchUserInfo().getOrThrow()
            }.onSuccess {
                // Reached only when both the unbind and the fetch succeed, so a failed fetch
                // leaves the unbind flag unset.
                _unbindResult.value = true
                UserPreferencesStore.updateMeUserInfo(it.userInfo)
            }
        }
    }


    // 修改头像
    fun changeAvatar(localUri: Uri) {
        viewModelScope.launch {
            // Failures in the token request or the upload skip the update, and updateAvatarUrl
            // drops its own failure through getOrNull.
            uploadAvatarFile(localUri).onSuccess { avatarUrl -> updateAvatarUrl(avatarUrl) }
        }
    }


    private suspend fun updateAvatarUrl(avatarUrl: String) {
        AccountApi.updateUserInfo(avatarUrl = avatarUrl).getOrNull()?.let {
            UserPreferencesStore.updateMeUserInfo(it.userInfo)
        }
    }


    private suspend fun uploadAvatarFile(uri: Uri): Result<String> =
        UploadTokenApi.requestUploadToken("jpg", "avatar").mapCatching {
            // toFile throws for a non-file Uri scheme, and mapCatching turns that into a failed
            // Result.
            ObsUploader.uploadFile(uri.toFile(), it.uploadData).getOrThrow()
        }


    // 修改昵称
    fun changeNickname(nickname: String) {
        viewModelScope.launch {
            AccountApi.updateUserInfo(nickname = nickname).getOrNull()?.let {
                UserPreferencesStore.updateMeUserInfo(it.userInfo)
            }
        }
    }
}
