/*
 * Backs the vip center screen: it loads banners from config, loads pay products, creates a pay
 * order for a chosen product and refreshes the stored vip info. Each loader launches in
 * viewModelScope and sets a Result on a private MutableLiveData. The screen reads the matching
 * read-only view from a getter, so it must both observe and call the loader. Order creation pairs
 * the server response with the checked product, so the observer can act on both without keeping
 * its own selection.
 */
package com.zenvavo.app.ui.vip.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvavo.app.bean.CreatePayOrderResponse
import com.zenvavo.app.bean.PayProduct
import com.zenvavo.app.bean.VipCenterBannerItemData
import com.zenvavo.app.bean.VipCenterProductItemData
import app.prefs.UserPreferencesStore
import kotlinx.coroutines.launch
import repository.ConfigService
import app.health.PaymentOrderService
import app.health.SubscriptionService

class VipCenterViewModel: ViewModel() {

    private val bannerData = MutableLiveData<Result<List<VipCenterBannerItemData>>>()
    private val banner: LiveData<Result<List<VipCenterBannerItemData>>> = bannerData
    private val productsData = MutableLiveData<Result<List<PayProduct>>>()
    private val products: LiveData<Result<List<PayProduct>>> = productsData
    /**
     * The pair holds the created order first and the product that was selected when the order was
     * requested second.
     */
    private val payData = MutableLiveData<Result<Pair<CreatePayOrderResponse, VipCenterProductItemData>>>()
    private val pay: LiveData<Result<Pair<CreatePayOrderResponse, VipCenterProductItemData>>> = payData

    fun createPayOrder(
        productId: Int,
        checkedProduct: VipCenterProductItemData
    ) {
        viewModelScope.launch {
            val result = PaymentOrderService.createPayOrder(productId)
            if (result.isSuccess) {
                val response = result.getOrThrow()
                // Pass the selected product along with the order response
                val data = Pair(response, checkedProduct)
                payData.value = Result.success(data)
            }else {
                payData.value = Result.failure(result.exceptionOrNull()!!)
            }
        }
    }

    fun getBanner(): LiveData<Result<List<VipCenterBannerItemData>>> {
        return banner
    }

    fun getPay(): LiveData<Result<Pair<CreatePayOrderResponse, VipCenterProductItemData>>> {
        return pay
    }

    fun loadProducts() {
        viewModelScope.launch {
            val chargeType = 1
            val result = PaymentOrderService.fetchPayProducts(chargeType)
            if (result.isSuccess) {
                val products = result.getOrThrow()
                // A missing product list is published as an empty success rather than a failure.
                val productList = products.productList ?: emptyList()
                productsData.value = Result.success(productList)
            } else {
                productsData.value = Result.failure(result.exceptionOrNull()!!)
            }
        }
    }

    fun getProducts(): LiveData<Result<List<PayProduct>>> {
        return products
    }

    fun loadBanners() {
        viewModelScope.launch {
            val bannerType = "vip_banner"
            val result = ConfigService.fetchConfigDataList(bannerType)
            if (result.isSuccess) {
                // Each config entry becomes one banner, with image1 as its image and text1 as its
                // text, and a missing field becomes an empty string so the item never holds null.
                val banners = result.getOrThrow().configDataList?.map {
                    VipCenterBannerItemData(
                        it.image1 ?: "",
                        it.text1 ?: ""
                    )
                } ?: emptyList()
                bannerData.value = Result.success(banners)
            } else {
                bannerData.value = Result.failure(result.exceptionOrNull()!!)
            }
        }
    }

    fun refreshVipInfo() {
        viewModelScope.launch {
            // Update the stored vip info
            val refreshVipInfo = SubscriptionService.fetchVipInfo()
            // A failed fetch is ignored: the stored vip info stays as it was and no LiveData is
            // updated.
            refreshVipInfo.getOrNull()?.let {
                UserPreferencesStore.updateVipInfo(it.userPreferencesVipInfo)
            }
        }
    }

}
