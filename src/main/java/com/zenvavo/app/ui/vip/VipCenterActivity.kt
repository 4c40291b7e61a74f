/*
 * Shows the VIP subscription screen: a banner pager, a horizontal product list, a terms checkbox
 * with two linked agreements, and a pay button. On creation it logs an entry event labelled by the
 * launching scene, registers the pay SDK, builds the views, asks the view model for banners and
 * products, and observes its banner, product and pay-order results. Tapping buy needs the checkbox
 * ticked and a product selected; the view model then creates an order, whose prepay string goes to
 * the pay SDK, and a success result refreshes VIP info. Selection lives in the adapter's list as
 * each item's checked flag, and the tip text is re-read after every list commit.
 */
package com.zenvavo.app.ui.vip

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrolio.base.ui.SimpleActivity
import com.zenvavo.app.R
import com.zenvavo.app.bean.CreatePayOrderResponse
import com.zenvavo.app.bean.PayProduct
import com.zenvavo.app.bean.VipCenterBannerItemData
import com.zenvavo.app.bean.VipCenterProductItemData
import com.zenvavo.app.databinding.ActivityVipCenterBinding
import com.zenvavo.app.ui.vip.adapter.VipCenterBannerAdapter
import com.zenvavo.app.ui.vip.adapter.VipCenterProductAdapter
import com.zenvavo.app.ui.vip.viewmodel.VipCenterViewModel
import com.zenvavo.app.ui.web.WebViewActivity
import extensions.bindClick
import util.TabLayoutHelper
import paysdk.PaySdkInit
import logging.AppLogger
import urls.H5Urls
import app.device.ToastUtils
import kotlinx.coroutines.launch
import text.LinkSpan
import org.json.JSONObject
import pay.PaySdk
import analytics.Analytics
import app.health.view.DimenUtils

class VipCenterActivity : SimpleActivity<ActivityVipCenterBinding>() {

    private val viewModel by viewModels<VipCenterViewModel>()
    /**
     * Scene code from the launching intent, read once on first use; it is -1 when the intent or
     * the extra is missing.
     */
    private val fromScene by lazy { getFromSceneExtra() }
    private val bannerAdapter by lazy { VipCenterBannerAdapter() }
    /**
     * The adapter reports item taps to onProductItemClicked, which rewrites the checked flags in a
     * new list.
     */
    private val productAdapter by lazy { VipCenterProductAdapter(::onProductItemClicked) }
    /**
     * A plain field, so it is false again on every creation; buying stays blocked until
     * toggleAgreement flips it.
     */
    private var agreedToTerms = false

    companion object {
        /**
         * The scene code is stored under the same key that getFromSceneExtra reads, so the two
         * must change together.
         */
        fun start(activity: Activity, fromScene: Int) {
            val intent = Intent(activity, VipCenterActivity::class.java).apply {
                putExtra("fromScene", fromScene)
            }
            activity.startActivity(intent)
        }
    }

    override fun createBinding(): ActivityVipCenterBinding {
        return ActivityVipCenterBinding.inflate(layoutInflater)
    }

    fun initView(binding: ActivityVipCenterBinding) {
        setupNavigationBar(binding)
        initActionViews(binding)
        setupBannerPager(binding)
        setupProductList(binding)
        setupPayButton(binding)
        setupTermsText(binding)
        setupAgreementAction(binding)
    }

    private fun fetchData() {
        viewModel.loadBanners()
        viewModel.loadProducts()
    }

    private fun initActionViews(binding: ActivityVipCenterBinding) {
        binding.subscriptionManageView.setOnClickListener(this)
    }

    /**
     * The entry event is tracked first, the pay SDK is registered before any order can reach
     * launchPayment, and the views exist before any loaded data is submitted to them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackEnterPage()
        initPaySdk()
        initView(binding)
        fetchData()
        observeViewModel()
    }

    /**
     * Single dispatcher for views that registered this activity as their click listener; any other
     * view falls through and is ignored.
     */
    override fun ActivityVipCenterBinding.onBindingClick(view: View?) {
        when (view) {
            termsCheckedImage -> toggleAgreement()
            payConfirmButton -> onBuyClicked()
            subscriptionManageView -> openSubscriptionManage()
        }
    }

    private fun getFromSceneExtra(): Int {
        return intent?.getIntExtra("fromScene", -1) ?: -1
    }

    /**
     * Codes 1 to 19 each have their own channel label; any other value, including the -1 default,
     * gets the fallback label.
     */
    private fun getChannelTypeName(): String {
        return when (fromScene) {
            1 -> "状态-订阅会员广告banner-自己"
            2 -> "状态-订阅会员广告banner-对方"
            3 -> "分析-HRV心率-订阅会员广告banner"
            4 -> "分析-活动消耗-订阅会员广告banner"
            5 -> "分析-睡眠报告-订阅会员广告banner"
            6 -> "分析-解锁HRV变化趋势-自己"
            7 -> "分析-解锁压力来源-自己"
            8 -> "分析-解锁HRV变化趋势-对方"
            9 -> "分析-解锁压力来源-对方"
            10 -> "分析-解锁热量消耗趋势-自己"
            11 -> "分析-解锁体能训练趋势-自己"
            12 -> "分析-解锁热量消耗趋势-对方"
            13 -> "分析-解锁体能训练趋势-对方"
            14 -> "分析-解锁睡眠趋势-自己"
            15 -> "分析-解锁入睡规律-自己"
            16 -> "分析-解锁睡眠趋势-对方"
            17 -> "分析-解锁入睡规律-对方"
            18 -> "我的-订阅会员广告banner"
            19 -> "互动页"
            else -> "其他"
        }
    }

    /**
     * Only successful results are acted on; a failed banner, product or order result is dropped
     * with no message. The pay result pairs the server response with the product the order was
     * created for.
     */
    private fun observeViewModel() {
        viewModel.getBanner().observe(this) { result ->
            if (result.isSuccess) submitBanners(result.getOrThrow())
        }
        viewModel.getProducts().observe(this) { result ->
            if (result.isSuccess) submitProducts(result.getOrThrow())
        }
        viewModel.getPay().observe(this) { result ->
            if (result.isSuccess) {
                val (response, data) = result.getOrThrow()
                startPayment(response, data)
            }
        }
    }

    private fun trackEnterPage() {
        Analytics.trackKeyValue(
            "enter_zenvavo_vip_center",
            "channel_type",
            getChannelTypeName()
        )
    }

    private fun trackBuyClick(productType: String) {
        Analytics.trackJson("click_zenvavo_vip_center", JSONObject().apply {
            put("channel_type", getChannelTypeName())
            put("click_content", "立即购买")
            put("product_type", productType)
        })
    }

    /**
     * The price passed in is already net of discount, as computed in launchPayment.
     */
    private fun trackPaySuccess(productType: String, price: Int) {
        Analytics.trackJson("success_zenvavo_pay_order", JSONObject().apply {
            put("product_type", productType)
            put("price", price)
        })
    }

    private fun initPaySdk() {
        PaySdkInit.register(this, "YOUR_PAY_APP_ID")
    }

    private fun vipBenefitTermsClick() {
        WebViewActivity.start(this,H5Urls.benefitUrl())
    }

    private fun autoSubscriptionTermsClick() {
        WebViewActivity.start(this,H5Urls.autoSubscriptionUrl())
    }

    private fun openSubscriptionManage() {
        SubscriptionManageActivity.start(this)
    }

    private fun refreshVipData() {
        viewModel.refreshVipInfo()
    }

    /**
     * Swaps the drawable in the same step as the flag, so the image always matches agreedToTerms.
     */
    private fun toggleAgreement() {
        agreedToTerms = !agreedToTerms

        binding.termsCheckedImage.setImageResource(
            if (agreedToTerms) R.drawable.df_ic_terms_checked
            else R.drawable.df_ic_terms_unchecked
        )
    }

    private fun setupNavigationBar(binding: ActivityVipCenterBinding) {
        binding.navView.apply {
            navigationIcon.setColorFilter(Color.WHITE)
            titleTextView.setTextColor(Color.WHITE)
            setOnIconClickListener {
                onCloseIconClicked()
            }
        }
    }

    private fun setupBannerPager(binding: ActivityVipCenterBinding) {
        binding.bannerPager.adapter = bannerAdapter
        // The indicator is tied to the pager here but only learns the page count when
        // refreshBannerIndicator runs after banners are committed.
        binding.bannerIndicator.apply {
            setSliderColor(Color.parseColor("#4DFFFFFF"), Color.parseColor("#FFFFFF"))
            setSliderWidth(DimenUtils.dpToPxFloat(8), DimenUtils.dpToPxFloat(14))
            setSliderHeight(DimenUtils.dpToPxFloat(2))
            setSliderGap(DimenUtils.dpToPxFloat(4))
            setSlideMode(4)
            setIndicatorStyle(4)
            setupWithViewPager(binding.bannerPager)
        }
    }

    private fun setupProductList(binding: ActivityVipCenterBinding) {
        binding.productRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@VipCenterActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = productAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // The first item gets a 12dp leading inset and every item a 10dp trailing one,
                    // so neighbours sit 10dp apart and the last item ends with 10dp.
                    outRect.left =
                        if (parent.getChildAdapterPosition(view) == 0) DimenUtils.dpToPx(12) else 0
                    outRect.right = DimenUtils.dpToPx(10)
                }
            })
        }
    }

    private fun setupPayButton(binding: ActivityVipCenterBinding) {
        binding.payConfirmButton.apply {
            bindClick(this@VipCenterActivity)
            // The gradient is sized from the text present at setup; later text changes do not
            // recompute the shader.
            val textWidth = paint.measureText(text.toString())
            val textHeight = paint.textSize
            // X is fixed at the text centre while y runs from 0 to the text size, so the three
            // colours blend top to bottom; CLAMP holds the end colours outside that band.
            paint.shader = LinearGradient(
                textWidth / 2, 0f,
                textWidth / 2, textHeight,
                intArrayOf(
                    Color.parseColor("#FFE1A0"),
                    Color.parseColor("#FFFEF4"),
                    Color.parseColor("#FFF9B5")
                ),
                floatArrayOf(0f, 0.5f, 1f),
                Shader.TileMode.CLAMP
            )
            invalidate()
        }
    }

    private fun setupTermsText(binding: ActivityVipCenterBinding) {
        val terms = "我已阅读并同意《会员权益》与《自动订阅协议》"
        // Span bounds come from searching the full sentence: the benefit title starts at index 7
        // and, being 6 characters, ends at 13; the subscription title starts at 14 and ends at 22,
        // the sentence's length. Editing the sentence or a title must keep both searches matching.
        val benefitStart = terms.indexOf("《会员权益》")
        val autoStart = terms.indexOf("《自动订阅协议》")
        binding.termsTextView.apply {
            text = SpannableString(terms).apply {
                setSpan(
                    LinkSpan(
                        color = Color.parseColor("#2C2020"),
                        onClick = ::vipBenefitTermsClick
                    ),
                    benefitStart,
                    benefitStart + "《会员权益》".length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    LinkSpan(
                        color = Color.parseColor("#2C2020"),
                        onClick = ::autoSubscriptionTermsClick
                    ),
                    autoStart,
                    autoStart + "《自动订阅协议》".length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            // Without LinkMovementMethod the spans never receive clicks; the transparent highlight
            // hides the selection tint shown on tap.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

    private fun setupAgreementAction(binding: ActivityVipCenterBinding) {
        binding.termsCheckedImage.apply {
            setOnClickListener(this@VipCenterActivity)
            TabLayoutHelper.expandTouchArea(this,
            DimenUtils.dpToPx(-16),
            DimenUtils.dpToPx(-16),
            DimenUtils.dpToPx(16),
            DimenUtils.dpToPx(16)
            )
        }
    }
    private fun onCloseIconClicked() {
        this@VipCenterActivity.finish()
    }

    /**
     * A null or empty prepay string ends the flow here with no message and no payment.
     */
    private fun startPayment(response: CreatePayOrderResponse, data: VipCenterProductItemData) {
        val prepayData = response.prepayData
        if (!prepayData.isNullOrEmpty()) {
            launchPayment(prepayData, data)
        }
    }

    private fun launchPayment(payInfo: String, data: VipCenterProductItemData) {
        // Runs in lifecycleScope, so the coroutine and its result handling are tied to this
        // activity's lifecycle.
        lifecycleScope.launch {
            val payResult = PaySdk.pay(payInfo, this@VipCenterActivity)
            AppLogger.d("payResult = $payResult")
            // Result 1 shows a toast, tracks the purchase and refreshes VIP info; 2 and 3 only
            // show a toast; any other value is just logged.
            when (payResult) {
                1 -> {
                    ToastUtils.show("支付成功")
                    // The tracked price is the list price minus the discount: price 100 with
                    // discountPrice 20 is sent as 80.
                    trackPaySuccess(data.name, (data.price - data.discountPrice))
                    refreshVipData()
                }
                2 -> {
                    ToastUtils.show("支付取消")
                }
                3 -> {
                    ToastUtils.show("支付失败")
                }
            }
        }
    }

    private fun onBuyClicked() {
        // The agreement check comes before the selection check, so without agreement the toast
        // shows even if nothing is selected.
        if (!agreedToTerms) {
            ToastUtils.show("请先阅读并同意《会员权益》与《自动订阅协议》")
            return
        }
        // With no selected product the tap does nothing, and no click event is tracked.
        val data = productAdapter.selectedItem ?: return
        trackBuyClick(data.name)
        viewModel.createPayOrder(data.id, data)
    }

    private fun showProductTip(data: VipCenterProductItemData?) {
        // A null item or a null tip shows an empty string instead.
        binding.productTipTextView.text = data?.productPayTip().orEmpty()
    }

    private fun onProductItemClicked(data: VipCenterProductItemData) {
        // Tapping the item that is already selected changes nothing.
        if (data.checked) return
        val newList = productAdapter.currentList.toMutableList()
        // The old selection is cleared before the new one is set, so at most one item is checked;
        // a lookup that returns -1 is skipped.
        val oldIndex = newList.indexOfFirst { it.checked }
        if (oldIndex > -1) {
            newList[oldIndex] = newList[oldIndex].copy(checked = false)
        }
        val newIndex = newList.indexOfFirst { it.id == data.id }
        if (newIndex > -1) {
            newList[newIndex] = newList[newIndex].copy(checked = true)
        }
        // The tip is refreshed in the commit callback, so selectedItem reads the new list instead
        // of the one being replaced.
        productAdapter.submitList(newList) {
            refreshSelectedTip()
        }
    }

    private fun refreshSelectedTip() {
        showProductTip(productAdapter.selectedItem)
    }

    private fun refreshSelectedTipAfterChange() {
        showProductTip(productAdapter.selectedItem)
    }

    private fun refreshBannerIndicator() {
        // Tells the indicator the pager's data changed, so its slider count matches the committed
        // banners.
        binding.bannerIndicator.notifyDataChanged()
    }

    private  fun submitBanners(bannerList: List<VipCenterBannerItemData>) {
        // An empty list returns early and leaves the banners already shown in place.
        if (bannerList.isEmpty()) {
            return
        }
        bannerAdapter.submitList(bannerList) {
            refreshBannerIndicator()
        }
    }

    private fun submitProducts(payProducts: List<PayProduct>) {
        // An empty list returns early, keeping the current products and their selection.
        if (payProducts.isEmpty()) {
            return
        }
        // The first product starts out selected
        val products  = payProducts.mapIndexed { index, product ->
            if (index == 0) {
                product.vipCenterProductItemData.copy(checked = true)
            } else {
                product.vipCenterProductItemData
            }
        }
        // Each new product list resets selection to the first item, dropping any earlier choice,
        // and the tip follows once the list is committed.
        productAdapter.submitList(products) {
            refreshSelectedTipAfterChange()
        }
    }
}
