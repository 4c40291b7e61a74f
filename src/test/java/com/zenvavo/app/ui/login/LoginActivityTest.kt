/*
 * Tests for the phone-and-SMS login screen, run against testServer. open() signs out and types a
 * phone number. typeTheSmsCode then asks for a code on screen and reads the sent code back from
 * the server. Confirming routes by whether the server already knew the phone: a new account goes
 * to BindActivity with fromScene 1, and a known one goes to Home with fromScene 2. Other tests
 * cover the resend countdown, the phone format check, a wrong code and the disabled login button.
 */
package com.zenvavo.app.ui.login

import app.prefs.UserPreferencesStore
import com.zenvavo.app.ui.home.HomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.advanceMillis
import server.idleUntil
import server.register
import server.smsCode
import server.startedIntent
import server.tap
import server.testServer
import server.signedOut

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private fun open(phone: String): LoginActivity {
        // Signing out first means the activity starts with no stored login. The phone is typed
        // before any tap.
        runBlocking { signedOut() }
        return Robolectric.buildActivity(LoginActivity::class.java).setup().get().apply {
            binding.loginPhoneET.setText(phone)
        }
    }

    /** Asks for a code on the screen and types the one the SMS brought (a new one: register() sent one already). */
    private fun LoginActivity.typeTheSmsCode(phone: String) {
        // Counting the matching log lines before the tap, then waiting until the count rises,
        // makes the wait end only after this tap's SMS is logged, even if earlier ones exist.
        val sent = testServer.log.count { phone in it }
        tap(binding.loginVerifyCodeButton)
        idleUntil { testServer.log.count { phone in it } > sent }
        binding.loginVerifyCodeET.setText(smsCode(phone))
    }

    @Test
    fun aCodeIsSentAndCanBeAskedAgainAfterTheCountdown() {
        // The phone is typed with spaces, yet the log must read "SMS to 13700008001", so the
        // spaces are removed before the code is sent.
        val login = open("137 0000 8001")

        tap(login.binding.loginVerifyCodeButton)

        idleUntil { ShadowToast.getTextOfLatestToast() == "发送成功" }
        assertTrue(testServer.log.any { it.startsWith("SMS to 13700008001") })
        // The button stays disabled while the countdown runs.
        assertFalse(login.binding.loginVerifyCodeButton.isEnabled)
        // Advancing the clock 61 seconds moves past the countdown: the button is enabled again and
        // shows its first label.
        advanceMillis(61_000)
        assertTrue(login.binding.loginVerifyCodeButton.isEnabled)
        assertEquals("发送验证码", login.binding.loginVerifyCodeButton.text.toString())
    }

    @Test
    fun aShortPhoneIsRefused() {
        // Without spaces this is 10 digits, one fewer than the 11 that the first test sends, and
        // it is refused before any request.
        val login = open("137 0000 800")

        tap(login.binding.loginVerifyCodeButton)

        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aNewPhoneSignsUpAndGoesOnToPairing() {
        val login = open("13700008002")
        login.typeTheSmsCode("13700008002")

        tap(login.binding.confirmButton)

        val next = startedIntent()!!
        assertEquals(BindActivity::class.java.name, next.component?.className)
        assertEquals(1, next.getIntExtra("fromScene", 0))
        assertEquals("13700008002", UserPreferencesStore.preferences.value?.meUserInfo?.telephone)
    }

    @Test
    fun aKnownPhoneLogsInToHome() {
        // Registering the phone beforehand makes the server treat the later login as a returning
        // account.
        runBlocking { register("13700008003") }
        val login = open("13700008003")
        login.typeTheSmsCode("13700008003")

        tap(login.binding.confirmButton)

        val next = startedIntent()!!
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        // 2 marks the returning-login path, against 1 for a new sign-up.
        assertEquals(2, next.getIntExtra("fromScene", 0))
    }

    @Test
    fun aWrongCodeShowsTheServersError() {
        val login = open("13700008004")
        login.typeTheSmsCode("13700008004")
        // This picks a six-digit code that cannot be the real one: "111111" if the real code is
        // "000000", else "000000".
        login.binding.loginVerifyCodeET.setText(if (smsCode("13700008004") == "000000") "111111" else "000000")

        tap(login.binding.confirmButton)

        // The error text comes from the server's answer, which arrives asynchronously, so the test
        // waits for the toast.
        idleUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withoutACodeLoginCannotBeTapped() {
        val login = open("13700008005")

        // With the code field empty, the login button stays disabled.
        assertFalse(login.binding.confirmButton.isEnabled)
    }
}
