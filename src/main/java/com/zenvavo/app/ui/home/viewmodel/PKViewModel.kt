/*
 * Loads the current month's PK data and tags it with the partnerId it was requested for, so later
 * calls for the same partner can skip reloading.
 */
package com.zenvavo.app.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.health.HealthDataRepository
import com.zenvavo.app.bean.PKCurrentMonthData
import kotlinx.coroutines.launch

class PKViewModel : ViewModel() {
    private val mutableData = MutableLiveData<Result<Pair<Int, PKCurrentMonthData>>>()
    val data: LiveData<Result<Pair<Int, PKCurrentMonthData>>> = mutableData

    fun loadCurrentMonth(partnerId: Int): Boolean {
        // Reload only when the loaded data belongs to another partnerId
        val shouldLoad = partnerId != mutableData.value?.getOrNull()?.first
        if (shouldLoad) {
            viewModelScope.launch {
                mutableData.value =
                    HealthDataRepository.fetchCurrentMonth().fold(
                        onSuccess = { Result.success(Pair(partnerId, it)) },
                        onFailure = { Result.failure(it) }
                    )
            }
        }
        // True means a load was started.
        return shouldLoad
    }
}
