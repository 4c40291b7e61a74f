/*
 * Tests for the welcome page. Whether the terms were agreed is stored in appSettingsDataStore
 * under termsAgreedKey. agreed() sets or removes that flag before each launch, and terms() looks
 * up the terms dialog by its tag. Agreeing stores true, creates the common notification channel
 * and stops the dialog from coming back on later starts. Declining finishes the page and kills the
 * process. Other tests cover the agreement link opening in WebViewActivity, the login button
 * needing the agreement ticked, and the developer config entry.
 */
package com.zenvavo.app.ui.login

import android.app.NotificationManager
import android.os.Process
import android.text.Spanned
import androidx.datastore.preferences.core.edit
import agreement.AgreementUrls
import app.datastore.appSettingsDataStore
import app.datastore.termsAgreedKey
import com.zenvavo.app.ui.config.ConfigActivity
import com.zenvavo.app.ui.web.WebViewActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast
import server.idleUntil
import server.openStarted
import server.settle
import server.startedScreen
import server.tap
import text.LinkSpan

@RunWith(RobolectricTestRunner::class)
class LoginIntroActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * null removes the key to act as a first start, which is not the same as storing false.
     * DataStore's edit is a suspend call, hence runBlocking.
     */
    private fun agreed(value: Boolean?) = runBlocking {
        app.appSettingsDataStore.edit { if (value == null) it.remove(termsAgreedKey) else it[termsAgreedKey] = value }
    }

    private fun open(): LoginIntroActivity = Robolectric.buildActivity(LoginIntroActivity::class.java).setup().get()

    /**
     * Returns null while no terms dialog is attached.
     */
    private fun LoginIntroActivity.terms() = supportFragmentManager.findFragmentByTag("TermsDialog") as TermsDialog?

    @Test
    fun agreeingToTheTermsStartsTheAppAndIsNotAskedAgain() {
        agreed(null)
        val notifications = app.getSystemService(NotificationManager::class.java)
        // Deleting the channel first means its presence afterwards proves that agreeing created
        // it.
        notifications.deleteNotificationChannel("com.zenvavo.app.common")
        val intro = open()
        // The dialog appears only after the stored flag has been read, so the test waits for it.
        idleUntil { intro.terms() != null }

        tap(intro.terms()!!.binding.dialogTermsConfirmButton)

        // The flag is written asynchronously, so the test polls the stored data until it reads
        // true.
        idleUntil { runBlocking { app.appSettingsDataStore.data.first()[termsAgreedKey] } == true }
        assertNotNull(notifications.getNotificationChannel("com.zenvavo.app.common"))
        val again = open()
        // settle() gives the second launch time to read the flag; the dialog must then stay away.
        settle()
        assertNull(again.terms())
    }

    @Test
    fun decliningTheTermsQuitsTheApp() {
        agreed(null)
        val intro = open()
        idleUntil { intro.terms() != null }

        tap(intro.terms()!!.binding.dialogTermsCancelButton)

        assertTrue(intro.isFinishing)
        // ShadowProcess records the kill, so the cancel button must both finish the page and kill
        // this process.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }

    @Test
    fun theUserAgreementOpensInTheWebPage() {
        agreed(true)
        val terms = open().binding.loginIntroTermsContentTV
        val text = terms.text as Spanned

        // The first LinkSpan returned is taken as the user agreement. Its click starts
        // WebViewActivity, which must load that URL.
        text.getSpans(0, text.length, LinkSpan::class.java).first().onClick(terms)

        val page = openStarted() as WebViewActivity
        assertEquals(AgreementUrls.userAgreementUrl(), shadowOf(page.binding.webView).lastLoadedUrl)
    }

    @Test
    fun theLoginPageOpensOnlyWithTheAgreementTicked() {
        agreed(true)
        val intro = open()

        tap(intro.binding.loginIntroConfirmTV)
        assertEquals("请先阅读并同意《用户协议》与《隐私协议》", ShadowToast.getTextOfLatestToast())
        // Without the tick, the tap only shows a toast and starts nothing.
        assertNull(shadowOf(app).nextStartedActivity)

        // Tapping the tick marks the agreement, after which the same confirm tap opens
        // LoginActivity.
        tap(intro.binding.loginIntroTermsCheckedIV)
        tap(intro.binding.loginIntroConfirmTV)
        assertEquals(LoginActivity::class.java.name, startedScreen())
    }

    @Test
    fun aDevelopmentBuildOffersTheDeveloperConfig() {
        agreed(true)

        tap(open().binding.configText)

        assertEquals(ConfigActivity::class.java.name, startedScreen())
    }
}
