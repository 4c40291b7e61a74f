/*
 * Tests for the start screen, which routes on the stored token. An empty token, or one the server
 * rejects, leads to LoginIntroActivity. An accepted token refreshes my user info, opens Home with
 * fromScene 1 and stores the IM token the server issued.
 */
package com.zenvavo.app.ui.splash

import app.prefs.UserPreferencesStore
import com.zenvavo.app.ui.home.HomeActivity
import com.zenvavo.app.ui.login.LoginIntroActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.idleUntil
import server.register
import server.startedIntent
import server.startedScreen
import server.userOf
import server.useToken

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun withoutALoginTheWelcomePageOpens() = runBlocking {
        // An empty token means no login, so the welcome page opens without a server call
        // mattering.
        useToken("")
        Robolectric.buildActivity(SplashActivity::class.java).setup()

        assertEquals(LoginIntroActivity::class.java.name, startedScreen())
    }

    @Test
    fun aStoredLoginIsRefreshedAndOpensHome() = runBlocking {
        val token = register()
        useToken(token)
        val me = userOf(token)
        Robolectric.buildActivity(SplashActivity::class.java).setup()

        val home = startedIntent()!!
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        assertEquals(1, home.getIntExtra("fromScene", 0))
        // The user info stored locally must come from the server, since only the token was stored.
        assertEquals(me.telephone, UserPreferencesStore.preferences.value?.meUserInfo?.telephone)
        // RongCloud connects with the stored login.
        idleUntil { me.imToken != null && UserPreferencesStore.rongcloudToken == me.imToken }
        assertEquals(me.imToken, UserPreferencesStore.rongcloudToken)
    }

    @Test
    fun aRejectedLoginOpensTheWelcomePage() = runBlocking {
        // This is a token the server rejects, so it must lead to the same page as no login.
        useToken("expired-at-start")
        Robolectric.buildActivity(SplashActivity::class.java).setup()

        assertEquals(LoginIntroActivity::class.java.name, startedScreen())
    }
}
