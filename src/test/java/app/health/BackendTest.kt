/*
 * Exercises the app's API wrappers end to end against a local server through the server helpers:
 * register() signs up a new account and gives its token, and useToken(token) makes the following
 * wrapper calls act as that account. Each test builds its own accounts and then checks one flow:
 * sign-up, partner binding, health uploads, interactions, orders, avatar storage or error
 * handling.
 */
package app.health

import app.prefs.UserPreferencesStore
import com.zenvavo.app.bean.HealthDataUploadItem
import com.zenvavo.app.bean.HealthDataUploadItemList
import com.zenvavo.app.bean.HealthDataUploadType
import com.zenvavo.app.bean.InteractionData
import health.HealthApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.idleUntil
import server.register
import server.useToken
import upload.ObsUploader
import java.io.File
import java.net.URL
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId

/** The app's API wrappers against the replacement server (stubs/server). */
@RunWith(RobolectricTestRunner::class)
class BackendTest {

    @Test
    fun signsUpWithTheSmsCodeAndChangesTheNickname() = runBlocking {
        val token = register("13800000101")
        assertEquals("13800000101", AccountApi.fetchUserInfo(token).getOrThrow().telephone)

        useToken(token)
        val updated = AccountApi.updateUserInfo(nickname = "Ann").getOrThrow()

        assertEquals("Ann", updated.nickname)
        // Updating only the nickname leaves the new account's avatar unset.
        assertNull(updated.avatar)
    }

    @Test
    fun bindingByPairCodeJoinsBothSidesAndUnbindingParts() = runBlocking {
        val a = register()
        val b = register()
        // This is read with B's own token before the switch to A, since A needs the code to bind.
        val codeOfB = AccountApi.fetchUserInfo(b).getOrThrow().pairCode!!
        useToken(a)

        assertEquals(AccountApi.fetchUserInfo(b).getOrThrow().telephone, AccountApi.lookupUser(codeOfB).getOrThrow().telephone)
        AccountApi.bindPartner(codeOfB).getOrThrow()
        assertEquals(codeOfB, AccountApi.fetchBoundUserInfo().getOrThrow().partnerUserInfo?.pairCode)
        AccountApi.unbindPartner().getOrThrow()
        // The check asks as B after A unbinds, so it covers the other side of the pair.
        assertNull(AccountApi.fetchBoundUserInfo(b).getOrThrow().partnerUserInfo)
    }

    @Test
    fun uploadedSamplesMakeTodaysStatusAndTheWeeksStatistics() = runBlocking {
        useToken(register())
        val today = LocalDate.now()
        val dayStart = today.atStartOfDay(ZoneId.systemDefault()).toEpochSecond()
        // The sample is a minute old but never earlier than today's start: at 00:00:30, now minus
        // 60 falls in yesterday, so dayStart is used and the sample still counts for today.
        val sampleTime = maxOf(dayStart, System.currentTimeMillis() / 1000 - 60)
        val items = listOf(
            HealthDataUploadItem.newHeartRateInstance(72.0, sampleTime),
            HealthDataUploadItem.newStepsInstance(4000, dayStart),
            HealthDataUploadItem.newCaloriesBurntInstance(250.0, dayStart),
        )
        HealthDataRepository.uploadHealthData(HealthDataUploadItemList(items)).getOrThrow()

        val latest = HealthDataRepository.fetchLatestUploadRecords().getOrThrow().uploadInfoList!!
        assertEquals(sampleTime, latest.single { it.dataType == HealthDataUploadType.HEARTRATE.type }.latestUploadTime)
        val recent = HealthDataRepository.fetchTodayStatus(false).getOrThrow().recentData!!
        assertEquals(72, recent.heartRate)
        assertEquals(4000, recent.steps)
        val monday = today.with(DayOfWeek.MONDAY)
        // Monday as a yyyyMMdd number, with range type 0 for the week: 2026-01-05 gives 2026*10000
        // + 1*100 + 5 = 20260105.
        val week = HealthDataRepository.fetchActivityBurnStatistics(false, 0, monday.year * 10000 + monday.monthValue * 100 + monday.dayOfMonth).getOrThrow()
        assertEquals(250, week.totalCaloriesBurned)
        assertEquals(4000, week.totalSteps)
    }

    @Test
    fun anInteractionSentIsInThePartnersHistory() = runBlocking {
        val a = register()
        val b = register()
        useToken(a)
        AccountApi.bindPartner(AccountApi.fetchUserInfo(b).getOrThrow().pairCode!!).getOrThrow()

        HealthApi.submitInteraction(InteractionData(0, 1)).getOrThrow()

        useToken(b)
        // B's history holds only the one record A sent, with the action type given as
        // InteractionData's second argument.
        assertEquals(1, HealthApi.fetchInteractions().getOrThrow().records!!.single().actionType)
    }

    @Test
    fun anOrderLeftUnpaidGivesNoVip() = runBlocking {
        useToken(register())
        val product = PaymentOrderService.fetchPayProducts(1).getOrThrow().productList!!.first()

        // The order exists with prepay data, but nothing pays it, so no VIP status and no
        // subscription follow.
        assertTrue(PaymentOrderService.createPayOrder(product.id!!).getOrThrow().prepayData!!.isNotEmpty())
        assertEquals(false, SubscriptionService.fetchVipInfo().getOrThrow().isVip)
        assertEquals(0, PaymentOrderService.fetchSubscriptions().getOrThrow().productList!!.size)
    }

    @Test
    fun anUploadedAvatarIsServedAtTheUrlTheProfileKeeps() = runBlocking {
        useToken(register())
        val file = File.createTempFile("avatar", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        val token = UploadTokenApi.requestUploadToken("jpg", "avatar").getOrThrow()
        val url = ObsUploader.uploadFile(file, token.uploadData).getOrThrow()
        // ProfileViewModel passes the uploaded file's URL as the avatar.
        assertEquals(url, AccountApi.updateUserInfo(url).getOrThrow().avatar)
        // Fetching the URL itself returns the three bytes that were written, so the storage serves
        // the file there.
        assertArrayEquals(byteArrayOf(1, 2, 3), URL(url).readBytes())
    }

    @Test
    fun aServerErrorShowsItsMessage() = runBlocking {
        register()

        // The login is expected to fail, and the server's error text must then appear as the
        // latest toast.
        assertTrue(AccountApi.login("13800000199", "000000").isFailure)

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aRejectedTokenClearsTheLocalAccountAndDeletesNothing() = runBlocking {
        val token = register()
        useToken(token)

        assertTrue(AccountApi.fetchUserInfo("expired").isFailure)

        // The clearing after the rejected token runs asynchronously, so the test waits for it.
        idleUntil { UserPreferencesStore.accessToken.isEmpty() }
        assertEquals("", UserPreferencesStore.accessToken)
        // The server still accepts the old token, so only local state was cleared.
        assertTrue(AccountApi.fetchUserInfo(token).isSuccess)
    }
}
