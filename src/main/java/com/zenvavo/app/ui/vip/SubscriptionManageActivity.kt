/*
 * Shows the user's subscriptions in a list and lets each one be dismissed. On creation it wires
 * the list to the adapter, asks SubscriptionManageViewModel to load products, and then observes
 * two LiveData streams. Successful product lists are pushed into the adapter, and a successful
 * cancel result triggers a fresh load. A dismiss click goes from the adapter's callback to
 * onSubscriptionDismissClick, which passes the item's agreement number to the view model. The list
 * on screen therefore changes only after the view model reports success and the products are
 * loaded again.
 */
package com.zenvavo.app.ui.vip

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrolio.base.ui.SimpleActivity
import com.zenvavo.app.bean.SubscriptionProductItemData
import com.zenvavo.app.databinding.ActivitySubscriptionManageBinding
import com.zenvavo.app.ui.vip.adapter.SubscriptionProductAdapter
import com.zenvavo.app.ui.vip.viewmodel.SubscriptionManageViewModel
import logging.AppLogger

class SubscriptionManageActivity : SimpleActivity<ActivitySubscriptionManageBinding>() {
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SubscriptionManageActivity::class.java))
        }
    }

    private val viewModel: SubscriptionManageViewModel by viewModels()
    /**
     * Created lazily on first access in setupViews, and its lambda routes each dismiss click back
     * to this activity.
     */
    private val adapter by lazy {
        SubscriptionProductAdapter {
            onSubscriptionDismissClick(it)
        }
    }

    override fun createBinding(): ActivitySubscriptionManageBinding {
        return ActivitySubscriptionManageBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews(binding)

        // Loading before observing still works, because LiveData delivers its latest value to an
        // observer once that observer becomes active.
        loadSubscriptions()
        observeViewModel()
    }

    private fun setupViews(binding: ActivitySubscriptionManageBinding) {
        binding.navView.setOnIconClickListener {
            finish()
        }

        with(binding.recyclerView) {
            this.layoutManager = LinearLayoutManager(this@SubscriptionManageActivity)
            this.adapter = this@SubscriptionManageActivity.adapter
        }
    }

    private fun loadSubscriptions() {
        viewModel.loadProducts()
    }

    private fun observeViewModel() {
        viewModel.getProducts().observe(this) {
            it.onSuccess { list ->
                showProducts(list)
            }
        }

        // A successful dismissal refreshes the subscription list
        viewModel.getCancelResult().observe(this) {
            it.onSuccess {
                reloadSubscriptions()
            }
        }
    }

    private fun reloadSubscriptions() {
        viewModel.loadProducts()
    }

    private fun showProducts(list: List<SubscriptionProductItemData>) {
        adapter.submitList(list)
    }

    private fun onSubscriptionDismissClick(productItemData: SubscriptionProductItemData) {
        AppLogger.log("onSubscriptionDismissClick() called, productItemData = $productItemData")
        viewModel.cancelSubscription(productItemData.agreementNo)
    }
}
