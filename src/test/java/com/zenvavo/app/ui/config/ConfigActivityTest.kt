/*
 * Opens ConfigActivity as a signed-in user and checks the version, user id and token it shows. It
 * then taps the two environment radio buttons and checks that AppEnvironmentConfig.environment
 * follows each tap.
 */
package com.zenvavo.app.ui.config

import app.device.AppEnvironmentConfig
import com.zenvavo.app.bean.AppEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.idleUntil
import server.signIn
import server.tap
import server.userOf

@RunWith(RobolectricTestRunner::class)
class ConfigActivityTest {

    @Test
    fun showsTheBuildAndTheLoginAndSwitchesTheEnvironment() = runBlocking {
        val token = signIn()
        val me = userOf(token)
        val config = Robolectric.buildActivity(ConfigActivity::class.java).setup().get().binding
        // The token is filled in after the activity starts, so the checks wait for it.
        idleUntil { config.configTokenTV.text.isNotEmpty() }

        // The labels read "version name" and "user Id", each followed by its value.
        assertEquals("版本名称：1.0.0", config.configVersionNameTV.text.toString())
        assertEquals("用户Id：${me.id}", config.configUserIdTV.text.toString())
        assertEquals("access token：$token", config.configTokenTV.text.toString())
        // Each tap sets the environment at once; the release button switches it back from DEV.
        tap(config.configDevEnvRadioButton)
        assertEquals(AppEnvironment.DEV, AppEnvironmentConfig.environment)
        tap(config.configReleaseEnvRadioButton)
        assertEquals(AppEnvironment.RELEASE, AppEnvironmentConfig.environment)
    }
}
