/*
 * Sends the chosen character to AccountApi.updateUserInfo inside viewModelScope. Only on success
 * is the returned user info written to UserPreferencesStore. A failed call changes nothing
 * locally.
 */
package com.zenvavo.app.ui.setting.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvavo.app.bean.UserCharacter
import kotlinx.coroutines.launch
import app.prefs.UserPreferencesStore
import app.health.AccountApi

class CharacterViewModel : ViewModel() {

    fun saveCharacter(userCharacter: UserCharacter) {
        viewModelScope.launch {
            AccountApi.updateUserInfo(character = userCharacter).onSuccess { res ->
                // 更新用户数据到本地
                UserPreferencesStore.updateMeUserInfo(res.userInfo)
            }
        }
    }
}
