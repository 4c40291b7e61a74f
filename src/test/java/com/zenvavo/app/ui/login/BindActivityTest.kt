package com.zenvavo.app.ui.login

import android.content.ClipboardManager
import android.content.Intent
import app.prefs.UserPreferencesStore
import app.rongcloud.RongCloudManager
import app.startup.AppInitializer
import com.zenvavo.app.ui.common.ConfirmDialog
import com.zenvavo.app.ui.home.HomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import server.bindFromOtherPhone
import server.idleUntil
import server.openStarted
import server.register
import server.signIn
import server.shown
import server.signedOut
import server.smsCode
import server.startedIntent
import server.startedScreen
import server.tap
import server.testServer
import server.useToken
import server.userOf

@RunWith(RobolectricTestRunner::class)
class BindActivityTest {

    /**
     * setup() runs the activity through its start-up lifecycle, so views and bindings exist on
     * return. The default of 1 matches what the login screen sends after a sign-up (see
     * LoginActivityTest).
     */
    private fun open(fromScene: Int = 1): BindActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), BindActivity::class.java).putExtra("fromScene", fromScene)
        return Robolectric.buildActivity(BindActivity::class.java, intent).setup().get()
    }

    @Test
    fun myPairCodeIsShownCopiedAndShared() = runBlocking {
        val me = userOf(signIn())
        val bind = open()

        // The code on screen must equal the signed-in account's own pairCode, so the screen takes
        // it from the account and not from any input.
        assertEquals(me.pairCode, bind.binding.bindCodeShareCodeTV.text.toString())
        tap(bind.binding.bindCodeShareCopyIV)
        val clipboard = bind.getSystemService(ClipboardManager::class.java)
        // The copy tap puts the code in as the first clip item and confirms it with a toast.
        assertEquals(me.pairCode, clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("共享码复制成功", ShadowToast.getTextOfLatestToast())
        tap(bind.binding.bindCodeSendInviteTV)
        // The invite tap starts a chooser, so the real share intent sits inside EXTRA_INTENT, and
        // its EXTRA_TEXT must carry my code.
        val share = startedIntent()!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(me.pairCode, share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun pairingByCodeAsksFirstThenBindsBothAndOpensHome() = runBlocking {
        val partner = userOf(register())
        val me = userOf(signIn())
        val bind = open()
        bind.binding.bindCodeInputET.setText(partner.pairCode)

        tap(bind.binding.bindCodeInputConfirmTV)
        // Nothing is bound yet at this point: the dialog, found by its tag, must come first, and
        // its title names the partner's phone.
        val confirm = bind.shown<ConfirmDialog>("ConfirmDialog")
        assertTrue(confirm.binding.dialogConfirmTitleTV.text.contains(partner.telephone))
        tap(confirm.binding.dialogConfirmConfirmButton)

        assertEquals(HomeActivity::class.java.name, startedScreen())
        // A pairId of 0 means unpaired (SettingActivityTest expects 0 after unbinding), so a
        // shared non-zero id proves both records were bound.
        assertNotEquals(0, me.pairId)
        assertEquals(me.pairId, partner.pairId)
        // The local partner info is written asynchronously, so the test waits for it before
        // asserting.
        idleUntil { UserPreferencesStore.preferences.value?.partnerUserInfo?.id == partner.id }
        assertEquals(partner.id, UserPreferencesStore.preferences.value?.partnerUserInfo?.id)
    }

    @Test
    fun anEmptyPairCodeIsRefused() = runBlocking {
        signIn()

        // With nothing typed, the confirm tap is refused with a toast.
        tap(open().binding.bindCodeInputConfirmTV)

        assertEquals("输入共享码不能为空", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun homeOpensWhenThePartnerBindsMe() = runBlocking {
        // The start of an app whose terms were agreed, with no connection left over.
        AppInitializer.initialize(RuntimeEnvironment.getApplication())
        // Dropping any messaging connection and signing out lets this test start from a cold
        // state.
        RongCloudManager.logout()
        signedOut()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.loginPhoneET.setText("13700008101")
        tap(login.binding.loginVerifyCodeButton)
        // The wait ends once the server log mentions this phone, meaning the SMS was sent, before
        // the code is read back.
        idleUntil { testServer.log.any { "13700008101" in it } }
        login.binding.loginVerifyCodeET.setText(smsCode("13700008101"))
        tap(login.binding.confirmButton)
        val bind = openStarted() as BindActivity
        // The account here is created through the login screen and no token comes back to the
        // test, so the account is looked up by phone.
        val me = testServer.users.values.single { it.telephone == "13700008101" }
        // The partner binds only after the server has issued my IM token. That way the bind
        // happens once the app has gone through its messaging login.
        idleUntil { me.imToken != null }

        bindFromOtherPhone(register(), me.pairCode)

        assertEquals(HomeActivity::class.java.name, startedScreen())
        // Once Home starts, the pairing screen finishes itself.
        assertTrue(bind.isFinishing)
    }

    @Test
    fun pairingCanBeSkipped() = runBlocking {
        signIn()

        // 3 is the scene that SettingActivity sends after unbinding, and skipping must pass it to
        // Home unchanged.
        tap(open(fromScene = 3).binding.bindEnterTV)

        val home = startedIntent()!!
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        assertEquals(3, home.getIntExtra("fromScene", 0))
    }

    @Test
    fun aRejectedLoginClearsTheAccountAndShowsTheWelcomePage() = runBlocking {
        // This is a token that the server rejects when the bind request arrives.
        useToken("expired-in-bind")
        val bind = open()
        bind.binding.bindCodeInputET.setText("ABCDEF")

        tap(bind.binding.bindCodeInputConfirmTV)

        assertEquals(LoginIntroActivity::class.java.name, startedScreen())
        // The rejection clears the login: the stored access token becomes an empty string.
        assertEquals("", UserPreferencesStore.accessToken)
    }
}
