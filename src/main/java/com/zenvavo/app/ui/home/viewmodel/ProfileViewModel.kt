/*
 * Uploads a new avatar or sends a new nickname to the account service, then stores the user info
 * the server returns in UserPreferencesStore. An avatar change runs in order: request an upload
 * token, upload the local file with it, then send the returned object key to AccountApi as the
 * avatar URL. A failure at any step ends the chain and leaves the stored info unchanged.
 */
package com.zenvavo.app.ui.home.viewmodel

import android.net.Uri
import androidx.core.net.toFile
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.health.AccountApi
import app.health.UploadTokenApi
import kotlinx.coroutines.launch
import app.prefs.UserPreferencesStore
import upload.ObsUploader

class ProfileViewModel : ViewModel() {

    // 提供更新头像的方法，供 UI 调用
    fun updateAvatar(localUri: Uri) {
        viewModelScope.launch {
            val uploadResult = uploadAvatar(localUri)
            if (uploadResult.isSuccess) {
                val remoteObjectName = uploadResult.getOrThrow()
                // 更新用户信息
                loadUserInfo(remoteObjectName)
            }
        }
    }

    suspend fun loadUserInfo(avatarUrl: String) {
        val result = AccountApi.updateUserInfo(avatarUrl = avatarUrl)
        val response = result.getOrNull()
        // A failed update yields null here, so the method returns and the stored info stays as it
        // was.
        if (response == null) {
            return
        }
        UserPreferencesStore.updateMeUserInfo(response.userInfo)
    }

    fun updateNickname(nickname: String) {
        viewModelScope.launch {
            val result = AccountApi.updateUserInfo(nickname = nickname)
            val response = result.getOrNull()
            if (response == null) {
                return@launch
            }

            UserPreferencesStore.updateMeUserInfo(response.userInfo)
        }
    }

    suspend fun uploadAvatar(localUri: Uri): Result<String> {
        val uploadTokenResult = UploadTokenApi.requestUploadToken(
            extension = "jpg",
            purpose = "avatar",
        )
        val uploadTokenData = uploadTokenResult.getOrElse {
            return Result.failure(it)
        }
        // A token failure is passed back as is. A URI that is not a file URI, or a failed upload,
        // throws inside runCatching and comes back as a failure.
        return runCatching {
            val objectKey = ObsUploader.uploadFile(
                file = localUri.toFile(),
                data = uploadTokenData.uploadData,
            ).getOrThrow()
            objectKey
        }
    }
}
