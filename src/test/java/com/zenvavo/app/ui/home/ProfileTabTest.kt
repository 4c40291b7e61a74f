/*
 * Opens Home on its Me tab against the test server. The first test uses a bound pair with a VIP
 * owner and checks both nicknames, the VIP marks and the pages the entries open. The second uses a
 * fresh account without VIP and checks the invite subtitle and the hidden flag.
 */
package com.zenvavo.app.ui.home

import android.view.View
import android.widget.TextView
import app.health.AccountApi
import com.zenvavo.app.R
import com.zenvavo.app.ui.setting.CharacterSettingActivity
import com.zenvavo.app.ui.setting.InteractionSwitchActivity
import com.zenvavo.app.ui.setting.SettingActivity
import com.zenvavo.app.ui.vip.VipCenterActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.boundPair
import server.idleUntil
import server.openHome
import server.payVip
import server.register
import server.useToken

/** The Me tab (home tab 3) against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {
    private fun HomeActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun showsBothProfilesAndTheVipStateAndOpensTheLinkedPages() = runBlocking {
        // My nickname and VIP are set under my token and the partner's nickname under theirs. My
        // token is then restored so that Home opens as me.
        val (me, partner) = boundPair()
        AccountApi.updateUserInfo(nickname = "Ann").getOrThrow()
        payVip()
        useToken(partner)
        AccountApi.updateUserInfo(nickname = "Bob").getOrThrow()
        useToken(me)

        val home = openHome(3)
        // The wait ends once the partner's nickname shows.
        idleUntil { home.text(R.id.profilePartnerNicknameTV) == "Bob" }

        assertEquals("Ann", home.text(R.id.profileMeNicknameTV))
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.profileMeVipFlagIV).visibility)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.profileVipUnlockBenefitTV).visibility)
        val pages = listOf(
            R.id.profileVipContainer to VipCenterActivity::class.java, R.id.profileCharacterItemView to CharacterSettingActivity::class.java,
            R.id.profileSettingItemView to SettingActivity::class.java, R.id.profileWatchContainerConfirmBtn to InteractionSwitchActivity::class.java,
        )
        // Each click must start its page. The fromScene extras are collected, but only the VIP
        // entry's value, 18, is checked.
        val scenes = pages.map { (id, page) ->
            home.findViewById<View>(id).performClick()
            shadowOf(home).nextStartedActivity.also { assertEquals(page.name, it.component!!.className) }.getIntExtra("fromScene", 0)
        }
        assertEquals(18, scenes.first())
    }

    @Test
    fun aNonVipIsInvitedToKnowEachOtherMore() = runBlocking {
        useToken(register())
        val home = openHome(3)
        idleUntil { home.text(R.id.profileVipSubTitleTV).isNotEmpty() }

        assertEquals("了解彼此更多一点", home.text(R.id.profileVipSubTitleTV))
        assertEquals(View.GONE, home.findViewById<View>(R.id.profileMeVipFlagIV).visibility)
    }
}
