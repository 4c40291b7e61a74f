/*
 * Tests for the settings rows, run against signed-in accounts. Each test opens SettingActivity
 * through open() and taps a row. Any dialog or sheet that follows is found by its tag with shown
 * and driven the same way. Results are checked on screen, in UserPreferencesStore and in
 * testServer's users and files. The tests cover the nickname, the avatar from the gallery, the
 * phone number, unbinding or pairing, logging out compared with deleting the account, and the
 * developer config.
 */
package com.zenvavo.app.ui.setting

import app.health.AccountApi
import app.prefs.UserPreferencesStore
import com.zenvavo.app.ui.common.ConfirmDialog
import com.zenvavo.app.ui.common.OptionBottomSheet
import com.zenvavo.app.ui.config.ConfigActivity
import com.zenvavo.app.ui.login.BindActivity
import com.zenvavo.app.ui.login.LoginIntroActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.answer
import server.idleUntil
import server.photo
import server.runStartedForResult
import server.shown
import server.signIn
import server.signInPaired
import server.startedIntent
import server.startedScreen
import server.tap
import server.testServer
import server.userOf

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    private fun open() = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    @Test
    fun aNewNicknameIsSavedAndShown() = runBlocking {
        val me = userOf(signIn())
        val setting = open()

        tap(setting.binding.settingNicknameItemView)
        val dialog = setting.shown<UpdateNicknameDialog>("UpdateNicknameDialog")
        dialog.binding.dialogUpdateNicknameET.setText("Ann")
        tap(dialog.binding.dialogUpdateNicknameUpdateButton)

        // The save reaches the server before the row updates, so the test waits for the new
        // subtitle, then checks that the account record changed too.
        idleUntil { setting.binding.settingNicknameItemView.subTitleView.text == "Ann" }
        assertEquals("Ann", setting.binding.settingNicknameItemView.subTitleView.text)
        assertEquals("Ann", me.nickname)
    }

    @Test
    fun anEmptyNicknameCannotBeSaved() = runBlocking {
        signIn()
        val setting = open()

        tap(setting.binding.settingNicknameItemView)
        val dialog = setting.shown<UpdateNicknameDialog>("UpdateNicknameDialog")
        dialog.binding.dialogUpdateNicknameET.setText("")

        // An empty nickname disables the update button, so no save can be sent.
        assertFalse(dialog.binding.dialogUpdateNicknameUpdateButton.isEnabled)
    }

    @Test
    fun aPhotoFromTheGalleryIsCroppedUploadedAndBecomesTheAvatar() = runBlocking {
        val me = userOf(signIn())
        val setting = open()

        tap(setting.binding.settingAvatarItemView)
        // The second option of the avatar sheet starts the gallery pick.
        tap(setting.shown<OptionBottomSheet>("OptionBottomSheet").binding.option2Text)
        // The picker's result carries photo() as its data. runStartedForResult then carries out
        // what the screen started for a result with it.
        setting.answer(android.content.Intent().setData(photo()))
        setting.runStartedForResult()

        // The avatar is set after an upload and a profile update, both asynchronous, so the test
        // waits for a non-empty value.
        idleUntil { UserPreferencesStore.preferences.value?.meUserInfo?.avatar?.isNotEmpty() == true }
        val avatar = UserPreferencesStore.preferences.value!!.meUserInfo.avatar
        assertEquals(avatar, me.avatar)
        // The new avatar URL ends with the key of a file the server received, tying it to the
        // uploaded picture.
        assertTrue(testServer.files.keys.any { avatar.endsWith(it) })
    }

    @Test
    fun myPhoneNumberIsShown() = runBlocking {
        val me = userOf(signIn())

        val setting = open()

        // The phone is filled in asynchronously, so the test waits for a non-empty subtitle.
        idleUntil { setting.binding.settingPhoneItemView.subTitleView.text.isNotEmpty() }
        assertEquals(me.telephone, setting.binding.settingPhoneItemView.subTitleView.text)
    }

    @Test
    fun unbindingThePartnerIsConfirmedThenOffersPairingAgain() = runBlocking {
        // signInPaired leaves both accounts already bound to each other.
        val (me, partner) = signInPaired()
        val setting = open()

        tap(setting.binding.settingUnbindItemView)
        // With a partner present, the row asks for confirmation before unbinding.
        tap(setting.shown<ConfirmDialog>("ConfirmDialog").binding.dialogConfirmConfirmButton)

        val next = startedIntent()!!
        assertEquals(BindActivity::class.java.name, next.component?.className)
        // After unbinding, the app offers pairing again with scene 3. Both pairIds return to 0,
        // and the local partner id becomes 0.
        assertEquals(3, next.getIntExtra("fromScene", 0))
        assertEquals(0, me.pairId)
        assertEquals(0, partner.pairId)
        assertEquals(0, UserPreferencesStore.preferences.value?.partnerUserInfo?.id)
    }

    @Test
    fun withoutAPartnerTheRowOpensPairing() = runBlocking {
        signIn()

        // With no partner, the same row opens pairing directly, with no dialog.
        tap(open().binding.settingUnbindItemView)

        assertEquals(BindActivity::class.java.name, startedScreen())
    }

    @Test
    fun loggingOutClearsTheLoginAndKeepsTheAccount() = runBlocking {
        val token = signIn()
        val me = userOf(token)

        tap(open().binding.settingLogoutItemView)

        assertEquals(LoginIntroActivity::class.java.name, startedScreen())
        assertEquals("", UserPreferencesStore.accessToken)
        // Logging out keeps the account on the server, but the old token no longer fetches user
        // info.
        assertTrue(testServer.users.containsKey(me.id))
        assertTrue(AccountApi.fetchUserInfo(token).isFailure)
    }

    @Test
    fun deletingTheAccountNeedsTheTickAndRemovesItFromTheServer() = runBlocking {
        val me = userOf(signIn())
        val setting = open()

        tap(setting.binding.settingDeleteItemView)
        val sheet = setting.shown<DeleteAccountBottomSheet>("DeleteAccountBottomSheet")
        // The confirm button stays disabled until the tick is tapped.
        assertFalse(sheet.binding.bottomSheetDeleteAccountConfirmButton.isEnabled)
        tap(sheet.binding.bottomSheetDeleteAccountCheckedIV)
        tap(sheet.binding.bottomSheetDeleteAccountConfirmButton)

        assertEquals(LoginIntroActivity::class.java.name, startedScreen())
        // Deleting removes the account from the server's users and also empties the stored token.
        assertFalse(testServer.users.containsKey(me.id))
        assertEquals("", UserPreferencesStore.accessToken)
    }

    @Test
    fun aDevelopmentBuildOffersTheDeveloperConfig() = runBlocking {
        signIn()

        tap(open().binding.settingConfigTV)

        assertEquals(ConfigActivity::class.java.name, startedScreen())
    }
}
