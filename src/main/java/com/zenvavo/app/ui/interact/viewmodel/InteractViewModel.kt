/*
 * Holds two independent streams fed by HealthApi: interactions gets the fetch result from
 * loadInteractions, and result gets the outcome of sendInteraction. Each call launches on
 * viewModelScope, so values are set on the main thread and work still running when the model is
 * cleared is cancelled.
 */
package com.zenvavo.app.ui.interact.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvavo.app.bean.InteractionData
import health.HealthApi
import kotlinx.coroutines.launch

class InteractViewModel : ViewModel() {

    private val mutableInteractions = MutableLiveData<Result<Any?>>()
    val interactions: LiveData<Result<Any?>> = mutableInteractions
    private val mutableResult = MutableLiveData<Result<Any?>>()
    val result: LiveData<Result<Any?>> = mutableResult

    fun loadInteractions() {
        viewModelScope.launch { mutableInteractions.value = HealthApi.fetchInteractions() }
    }

    fun sendInteraction(type: Int) {
        viewModelScope.launch {
            // Only the type varies between calls; the first field is always 0.
            val response = HealthApi.submitInteraction(InteractionData(0, type))
            // On success the sent type is published instead of the response body
            mutableResult.value = if (response.isSuccess) {
                Result.success(type)
            } else {
                response
            }
        }
    }
}
