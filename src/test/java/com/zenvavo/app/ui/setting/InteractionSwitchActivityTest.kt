/*
 * Tests for picking the interaction sent to a watch. chooseTheSecond registers one bonded watch
 * and a granted device permission in the wear engine classes. It then opens the screen, opens the
 * bottom sheet, steps right once and confirms. A VIP user's pick updates the label and sends
 * exactly one JSON message to the watch. Without VIP, a toast refuses the pick and the watch
 * receives nothing.
 */
package com.zenvavo.app.ui.setting

import app.prefs.UserPreferencesStore
import com.huawei.wearengine.auth.AuthClient
import com.huawei.wearengine.auth.Permission
import com.huawei.wearengine.device.Device
import com.huawei.wearengine.device.DeviceClient
import com.zenvavo.app.bean.UserPreferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.idleUntil
import server.shown
import server.signIn
import server.tap

@RunWith(RobolectricTestRunner::class)
class InteractionSwitchActivityTest {

    private val watch = Device("watch", "w-switch", true)

    /** Picks the second interaction (想Ta) in the sheet and confirms. */
    private fun chooseTheSecond(): InteractionSwitchActivity {
        // Clearing first keeps this watch as the only bonded device, even if an earlier test added
        // one.
        DeviceClient.BONDED_DEVICES.clear()
        DeviceClient.BONDED_DEVICES += watch
        // Home's watch setup asked for this permission before.
        AuthClient.GRANTED += Permission.DEVICE_MANAGER
        val screen = Robolectric.buildActivity(InteractionSwitchActivity::class.java).setup().get()
        // The sheet is found by its tag, and one right-arrow tap moves from the first interaction
        // to the second.
        tap(screen.binding.interactionSwitchConfirmContainer)
        val sheet = screen.shown<InteractionSwitchBottomSheet>("InteractionSwitchBottomSheet")
        tap(sheet.binding.bottomSheetInteractionSwitchRightArrowIV)
        tap(sheet.binding.bottomSheetInteractionSwitchConfirmBtn)
        return screen
    }

    @Test
    fun aVipsChoiceIsShownAndSentToTheWatch() = runBlocking {
        signIn()
        // The test marks the account as VIP locally and waits for the preferences to reflect it
        // before choosing.
        UserPreferencesStore.updateVipInfo(UserPreferences.VipInfo.newBuilder().setIsVip(true).build() as UserPreferences.VipInfo)
        idleUntil { UserPreferencesStore.preferences.value?.vipInfo?.isVip == true }

        val screen = chooseTheSecond()

        assertEquals("想Ta", screen.binding.interactionSwitchConfirmInteractionTV.text.toString())
        idleUntil { watch.receivedMessages.isNotEmpty() }
        // Exactly one message must arrive, and its bytes must decode to the JSON string shown.
        assertEquals("{\"dataType\":2,\"action\":1}", String(watch.receivedMessages.single().data))
    }

    @Test
    fun withoutVipOnlyThePokeCanBeChosen() = runBlocking {
        signIn()

        chooseTheSecond()

        assertEquals("该动作需要开通会员", ShadowToast.getTextOfLatestToast())
        assertTrue(watch.receivedMessages.isEmpty())
    }
}
