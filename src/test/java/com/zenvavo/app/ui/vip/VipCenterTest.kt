/*
 * Tests for the VIP centre and subscription management. openVipCenter launches VipCenterActivity
 * with fromScene 19 and waits for three products. buy ticks the terms, taps pay and polls
 * testServer.orders for a new order id. PaySdk.answer decides what the payment reports, and
 * resetPaySdk sets it back to CANCELLED after each test. Checks cover the toast, the server's VIP
 * state from SubscriptionService and the local vipInfo. Other tests read price rows, the renewal
 * tip and the terms links. The subscription test creates and pays an order directly, then reads
 * and cancels it on SubscriptionManageActivity.
 */
package com.zenvavo.app.ui.vip

import android.content.Intent
import android.graphics.Paint
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.health.PaymentOrderService
import app.health.SubscriptionService
import app.prefs.UserPreferencesStore
import com.zenvavo.app.R
import com.zenvavo.app.bean.ConfigData
import com.zenvavo.app.ui.web.WebViewActivity
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pay.PaySdk
import server.idleUntil
import server.register
import server.testServer
import server.useToken
import urls.H5Urls
import java.text.SimpleDateFormat
import java.util.Date

/** The VIP centre (buy, with the pay SDK stand-in) and the subscription management screen, against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class VipCenterTest {
    @After
    fun resetPaySdk() {
        // PaySdk.answer is shared state, so a PAID set by one test would otherwise carry into the
        // next.
        PaySdk.answer = PaySdk.CANCELLED
    }

    private fun openVipCenter(): VipCenterActivity {
        val activity = Robolectric.buildActivity(VipCenterActivity::class.java, Intent().putExtra("fromScene", 19)).setup().get()
        // The product list loads asynchronously. The later tests rely on three products, with row
        // 0 priced 12 per month and row 1 priced 38 per quarter.
        idleUntil { activity.binding.productRecyclerView.adapter!!.itemCount == 3 }
        return activity
    }

    /** Buys the selected product; waits (the app's main thread held) until the server has the order. */
    private fun buy(activity: VipCenterActivity): server.Order {
        // The current highest order id, or 0 when there are none, is the baseline. For example,
        // with a baseline of 4 the loop waits for id 5 or higher, for up to 20 seconds.
        val before = testServer.orders.keys.maxOrNull() ?: 0
        // Ticking the terms comes first; otherwise pay is refused with a toast, as in the first
        // test.
        activity.binding.termsCheckedImage.performClick()
        activity.binding.payConfirmButton.performClick()
        val end = System.currentTimeMillis() + 20_000
        while (testServer.orders.keys.none { it > before } && System.currentTimeMillis() < end) Thread.sleep(10)
        // The newest order is the one with the highest id.
        return testServer.orders.getValue(testServer.orders.keys.max())
    }

    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun untickedTermsAreRefusedWithoutAnOrder() = runBlocking {
        useToken(register())
        val activity = openVipCenter()
        val orders = testServer.orders.size

        activity.binding.payConfirmButton.performClick()
        // Idling the main looper lets the refusal toast post before the check.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("请先阅读并同意《会员权益》与《自动订阅协议》", ShadowToast.getTextOfLatestToast())
        // A refused tap must not create an order, so the count is unchanged.
        assertEquals(orders, testServer.orders.size)
    }

    @Test
    fun anUnpaidOrderGrantsNoVip() = runBlocking {
        useToken(register())
        val order = buy(openVipCenter())
        // Under the default CANCELLED answer, the order exists but stays unpaid.
        idleUntil { ShadowToast.getTextOfLatestToast() == "支付取消" }

        assertEquals("支付取消", ShadowToast.getTextOfLatestToast())
        // Product 1 is the one selected by default when the page opens.
        assertEquals(1, order.product.id)
        // Neither the server nor the local preferences may report VIP.
        assertFalse(SubscriptionService.fetchVipInfo().getOrThrow().isVip!!)
        assertFalse(UserPreferencesStore.preferences.value!!.vipInfo.isVip)
    }

    @Test
    fun anOrderPaidByTestCodeGrantsVip() = runBlocking {
        // Adding a vip_banner config gives the banner pager exactly one page.
        testServer.configs += ConfigData(1, "vip_banner", "http://127.0.0.1:1/banner.png", "特权")
        useToken(register())
        val activity = openVipCenter()
        idleUntil { activity.binding.bannerPager.adapter!!.itemCount == 1 }
        assertEquals(1, activity.binding.bannerPager.adapter!!.itemCount)
        // PAID makes the pay SDK report success for this purchase.
        PaySdk.answer = PaySdk.PAID

        // The test sets paidAt in epoch seconds on the server order, so the server counts it as
        // paid when the app refreshes VIP.
        buy(activity).paidAt = System.currentTimeMillis() / 1000
        idleUntil { UserPreferencesStore.preferences.value!!.vipInfo.isVip }

        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        assertTrue(UserPreferencesStore.preferences.value!!.vipInfo.isVip)
        assertTrue(SubscriptionService.fetchVipInfo().getOrThrow().isVip!!)
    }

    @Test
    fun productsShowPricesInYuanTheFirstSelectedAndTheRenewalTipOfTheSelection() = runBlocking {
        useToken(register())
        val activity = openVipCenter()
        val list = activity.binding.productRecyclerView
        // Row 1 must be laid out before its view can be read or clicked.
        idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        val first = list.row(0)

        // Prices are shown in yuan with no decimals: 12 actual and 18 original.
        assertEquals("12", first.findViewById<TextView>(R.id.itemVipCenterProductActualPriceTV).text)
        val original = first.findViewById<TextView>(R.id.itemVipCenterProductOriginalPriceTV)
        assertEquals("18", original.text)
        // The original price is struck through, and the label is hidden for this product.
        assertTrue(original.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertEquals(View.GONE, first.findViewById<View>(R.id.itemVipCenterProductLabelTV).visibility)
        assertTrue(first.findViewById<View>(R.id.itemVipCenterProductContainer).isSelected)
        // The tip follows the selected product: 12 per month for row 0.
        assertTrue(activity.binding.productTipTextView.text.startsWith("到期自动续费 12/月，"))

        list.row(1).performClick()
        // Clicking row 1 switches the tip to 38 per quarter and clears row 0's selection.
        idleUntil { activity.binding.productTipTextView.text.startsWith("到期自动续费 38/季度") }

        assertTrue(activity.binding.productTipTextView.text.startsWith("到期自动续费 38/季度，"))
        assertFalse(list.row(0).findViewById<View>(R.id.itemVipCenterProductContainer).isSelected)
    }

    @Test
    fun theTermsLinksOpenTheBenefitAndAutoRenewPages() = runBlocking {
        useToken(register())
        val activity = openVipCenter()
        val text = activity.binding.termsTextView.text as Spanned

        // Sorting the spans by start gives text order. Each click starts WebViewActivity, which is
        // then built from that started intent to read its loaded URL.
        val urls = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }.map {
            it.onClick(activity.binding.termsTextView)
            val page = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
            shadowOf(page.binding.webView).lastLoadedUrl
        }

        assertEquals(listOf(H5Urls.benefitUrl(), H5Urls.autoSubscriptionUrl()), urls)
    }

    @Test
    fun aSubscriptionShowsItsDatesAndPriceAndLeavesTheListWhenCancelled() = runBlocking {
        useToken(register())
        // The order is created through PaymentOrderService. Its prepayData is JSON whose order_id
        // locates the server's record.
        val order = testServer.orders.getValue(PaymentOrderService.createPayOrder(1).getOrThrow().prepayData!!.let { JSONObject(it).getInt("order_id") })
        // This paid time is in seconds and is shown as the subscription start.
        order.paidAt = 1_700_000_000
        val vipCenter = openVipCenter()
        vipCenter.binding.subscriptionManageView.performClick()
        val activity = Robolectric.buildActivity(SubscriptionManageActivity::class.java, shadowOf(vipCenter).nextStartedActivity).setup().get()
        val list = activity.binding.recyclerView
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.row(0)
        fun text(id: Int) = row.findViewById<TextView>(id).text.toString()
        // The expected end is 31 days later: 1_700_000_000 + 31 × 86_400 = 1_702_678_400 seconds,
        // times 1000 for milliseconds.
        val next = Date((1_700_000_000L + 31 * 86_400) * 1000)

        assertEquals("连续包月", text(R.id.itemSubscriptionProductTitleTV))
        // Start and end are shown with seconds, while the next pay date shows only the day. All of
        // them use the default time zone, as the screen does.
        assertEquals(SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(Date(1_700_000_000_000)), text(R.id.itemSubscriptionProductStartTimeValueTV))
        assertEquals(SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(next), text(R.id.itemSubscriptionProductEndTimeValueTV))
        assertEquals(SimpleDateFormat("yyyy.MM.dd").format(next), text(R.id.itemSubscriptionProductNextPayTimeValueTV))
        assertEquals("￥12", text(R.id.itemSubscriptionProductNextPayPriceValueTV))

        // Dismissing cancels the subscription on the server and removes its row from the list.
        row.findViewById<View>(R.id.itemSubscriptionProductDismissBtn).performClick()
        idleUntil { list.adapter!!.itemCount == 0 }

        assertEquals(0, list.adapter!!.itemCount)
        assertTrue(order.cancelled)
    }
}
