/*
 * Sends one interaction to HealthApi on viewModelScope and publishes the returned Result through
 * result, so observers receive success or failure on the main thread.
 */
package com.zenvavo.app.ui.interact.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvavo.app.bean.InteractionData
import health.HealthApi
import kotlinx.coroutines.launch

class InteractBottomSheetViewModel : ViewModel() {

    private val mutableResult = MutableLiveData<Result<Any?>>()
    val result: LiveData<Result<Any?>> = mutableResult

    fun submitInteraction(data: InteractionData) {
        viewModelScope.launch { mutableResult.value = HealthApi.submitInteraction(data) }
    }
}
