/*
 * Loads the user's subscriptions and cancels one by agreement number, publishing each outcome as a
 * Result through LiveData that the screen observes via the two getters. Each call launches a
 * coroutine in viewModelScope, so the work is cancelled when the view model is cleared, and the
 * LiveData values are set on that scope's main dispatcher.
 */
package com.zenvavo.app.ui.vip.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvavo.app.bean.SubscriptionProductItemData
import kotlinx.coroutines.launch
import app.health.PaymentOrderService

class SubscriptionManageViewModel: ViewModel() {

    private val productsData = MutableLiveData<Result<List<SubscriptionProductItemData>>>()
    private val products: LiveData<Result<List<SubscriptionProductItemData>>> = productsData
    private val cancelResultData = MutableLiveData<Result<String>>()
    private val cancelResult: LiveData<Result<String>> = cancelResultData
    fun cancelSubscription(agreementNo: String) {
        viewModelScope.launch {
            // Whatever the service returns, success or failure, is passed to observers unchanged.
            val result = PaymentOrderService.cancelSubscription(agreementNo)
            cancelResultData.value = result
        }
    }

    fun getCancelResult(): LiveData<Result<String>> {
        return cancelResult
    }

    fun getProducts(): LiveData<Result<List<SubscriptionProductItemData>>> {
        return products
    }

    fun loadProducts() {
        viewModelScope.launch {
            val result = PaymentOrderService.fetchSubscriptions()
            if (result.isSuccess) {
                // A null product list becomes an empty list, so observers get a success with no
                // rows instead of null.
                val products = result.getOrThrow().productList?.map { it.subscriptionProductItemData } ?: emptyList()
                productsData.value = Result.success(products)
            } else {
                // A failed Result always carries an exception, so the failure is re-wrapped with
                // the same cause.
                productsData.value = Result.failure(result.exceptionOrNull()!!)
            }
        }
    }
}
