package server

import android.content.Intent
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import app.health.HealthDataRepository
import app.health.PaymentOrderService
import app.prefs.UserPreferencesStore
import com.zenvavo.app.R
import com.zenvavo.app.bean.HealthDataUploadItem
import com.zenvavo.app.bean.HealthDataUploadItemList
import com.zenvavo.app.bean.HealthDataUploadType
import com.zenvavo.app.bean.HealthDataUploadValue
import com.zenvavo.app.bean.SleepHealthDataUploadItem
import com.zenvavo.app.bean.SleepStateHealthDataUploadItemList
import com.zenvavo.app.ui.home.HomeActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId

/** A day's start, in Unix seconds: the time the daily totals are uploaded under. */
fun LocalDate.start() = atStartOfDay(ZoneId.systemDefault()).toEpochSecond()

/** Uploads samples through the app's health upload call, as the signed-in user. */
suspend fun upload(vararg items: HealthDataUploadItem) {
    HealthDataRepository.uploadHealthData(HealthDataUploadItemList(items.toList())).getOrThrow()
}

suspend fun uploadSleep(vararg items: SleepHealthDataUploadItem) {
    HealthDataRepository.uploadSleepData(SleepStateHealthDataUploadItemList(items.toList())).getOrThrow()
}

/** A sample of a type the item factories lack (HRV). */
fun sample(type: HealthDataUploadType, value: Double, time: Long) =
    HealthDataUploadItem(type.type, HealthDataUploadValue.DoubleValue(value), time)

/** The signed-in user buys a month of VIP (the payment is completed by test code, as only a test may). */
suspend fun payVip() {
    val product = PaymentOrderService.fetchPayProducts(1).getOrThrow().productList!!.first()
    PaymentOrderService.createPayOrder(product.id!!).getOrThrow()
    testServer.orders.values.maxBy { it.id }.paidAt = now()
}

/** Home as the splash screen opens it (scene 1 loads the profiles and VIP state), on the given tab (0-3). */
fun openHome(tab: Int): HomeActivity {
    val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("fromScene", 1)
    val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
    idleUntil { (UserPreferencesStore.preferences.value?.meUserInfo?.id ?: 0) > 0 }
    val tabs = listOf(R.id.viewHomeTabStatusView, R.id.viewHomeTabAnalysisView, R.id.viewHomeTabPKView, R.id.viewHomeTabProfileView)
    home.findViewById<View>(tabs[tab]).performClick()
    frames()
    return home
}

/** Lets a few frames pass, so views are laid out and posted work runs. */
fun frames() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
