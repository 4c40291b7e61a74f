/*
 * Sends the chosen character to the account API and publishes whether it worked. On success the
 * returned user info is saved to UserPreferencesStore before true is published.
 */
package com.zenvavo.app.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.health.AccountApi
import app.prefs.UserPreferencesStore
import com.zenvavo.app.bean.UserCharacter
import kotlinx.coroutines.launch

class CharacterChooseViewModel : ViewModel() {
    private val mutableData = MutableLiveData<Result<Boolean>>()
    val data: LiveData<Result<Boolean>> = mutableData

    fun chooseCharacter(character: UserCharacter) {
        // Calls are not tracked or cancelled, so overlapping calls each publish, in the order they
        // finish.
        viewModelScope.launch {
            mutableData.value =
                AccountApi.updateUserInfo(character = character).fold(
                    onSuccess = {
                        UserPreferencesStore.updateMeUserInfo(it.userInfo)
                        Result.success(true)
                    },
                    onFailure = { Result.failure(it) }
                )
        }
    }
}
