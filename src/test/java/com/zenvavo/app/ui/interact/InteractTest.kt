/*
 * Drives InteractActivity and InteractBottomSheet on Robolectric against the test server,
 * switching between the partners with logIn. openInteract records each danmu text as it enters the
 * strip, because a danmu view leaves again within a looper run. It also waits for the first load
 * of interaction records before any test acts. The tests compare danmu texts, comment rows and the
 * server's interaction records. The last test hands a new push token to HWPushService and reads it
 * back from the server's user record.
 */
package com.zenvavo.app.ui.interact

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import app.health.AccountApi
import com.zenvavo.app.R
import com.zenvavo.app.bean.InteractionData
import com.zenvavo.app.bean.InteractionDataAction
import com.zenvavo.app.core.push.HWPushService
import com.zenvavo.app.ui.interact.viewmodel.InteractViewModel
import com.zenvavo.app.ui.vip.VipCenterActivity
import health.HealthApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.advanceMillis
import server.boundPair
import server.idleUntil
import server.logIn
import server.register
import server.testServer
import server.useToken

/** The interactions between two partners (the page, the quick sheet) and the push token, against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class InteractTest {
    /** The page, and every danmu that enters its strip, by its text (one crosses and leaves within a run of the looper). */
    private fun openInteract(intent: Intent = Intent().putExtra("fromScene", 1)): Pair<InteractActivity, List<String>> {
        val danmu = mutableListOf<String>()
        // The activity is only created here, so the listener is attached before start and resume
        // can add a danmu.
        val controller = Robolectric.buildActivity(InteractActivity::class.java, intent).create()
        controller.get().binding.danmuContainer.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) {
                // Records each added danmu's content text in arrival order.
                danmu += child.findViewById<TextView>(R.id.viewInteractDanmuContentTV).text.toString()
            }

            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        val page = controller.start().postCreate(null).resume().visible().get()
        // The first load of the records, before any action (the empty text shows from the start).
        idleUntil { ViewModelProvider(page)[InteractViewModel::class.java].interactions.value != null }
        return page to danmu
    }

    private fun InteractActivity.action(id: Int): View = findViewById(id)

    @Test
    fun aPokeByOnePartnerIsListedOnTheOthersPage() = runBlocking {
        // One partner pokes from their own page, then the other opens the page and sees the record
        // from the other side.
        val (a, b) = boundPair()
        logIn(a)
        val (page, danmu) = openInteract()

        page.action(R.id.viewInteractActionPokeView).performClick()
        idleUntil { danmu.isNotEmpty() }
        // This is the sender's danmu text; the receiver's text, checked below, differs.
        assertEquals(listOf("我戳了戳对方～"), danmu)
        assertNotNull(page.binding.animationImage.drawable)

        logIn(b)
        val (other, otherDanmu) = openInteract()
        idleUntil { otherDanmu.isNotEmpty() }

        assertEquals(listOf("对方戳了戳你～"), otherDanmu)
        // The receiver has exactly one comment, whose label is followed by a newline before the
        // rest.
        val comment = other.binding.commentViewContainer.children.single().findViewById<TextView>(R.id.viewInteractCommentContentTV)
        assertTrue(comment.text.startsWith("戳一戳\n"))
    }

    @Test
    fun aPunchWithoutVipIsLockedAndLeadsToTheVipCentre() = runBlocking {
        logIn(boundPair().first)
        val page = openInteract().first
        // Without VIP the punch shows its lock.
        assertTrue(page.action(R.id.viewInteractActionPunchLockIV).isShown)

        page.action(R.id.viewInteractActionPunchView).performClick()

        val next = shadowOf(page).nextStartedActivity
        assertEquals(VipCenterActivity::class.java.name, next.component!!.className)
        // The lock sends the user to the VIP centre with fromScene 19, and nothing is recorded on
        // the server.
        assertEquals(19, next.getIntExtra("fromScene", 0))
        assertEquals(0, HealthApi.fetchInteractions().getOrThrow().records.orEmpty().size)
    }

    @Test
    fun aPokeWithoutAPartnerAsksToBindFirst() = runBlocking {
        logIn(register())
        val page = openInteract().first

        // Without a partner, a poke only shows a toast asking the user to bind.
        page.action(R.id.viewInteractActionPokeView).performClick()

        assertEquals("请先绑定另一半", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aSecondActionWaitsWhileTheAnimationRuns() = runBlocking {
        logIn(boundPair().first)
        val page = openInteract().first
        val poke = page.action(R.id.viewInteractActionPokeView)
        poke.performClick()
        idleUntil { page.binding.animationImage.drawable != null }
        // Robolectric never shows the window, so the ImageView never tells its drawable it is visible;
        // this does what a shown window does: the APNG starts (two plays of two 0.5 s frames).
        page.binding.animationImage.drawable.setVisible(true, true)

        // This second poke comes while the animation runs and must not add a record.
        poke.performClick()
        // The decoder's thread draws each frame 0.5 s of the looper's clock after the last one: the clock runs on
        // in steps it can keep up with (one jump of 3 s could leave it a frame short, the animation never ending).
        idleUntil { advanceMillis(100); page.binding.animationImage.drawable == null }
        // Once the drawable is cleared, the third poke goes through.
        poke.performClick()
        idleUntil { page.binding.commentViewContainer.childCount == 2 }

        // Two records exist, from the first and third pokes; the second left none.
        assertEquals(2, HealthApi.fetchInteractions().getOrThrow().records!!.size)
    }

    @Test
    fun theQuickSheetSendsTheCardsValueAndOpensTheInteractionPage() = runBlocking {
        logIn(boundPair().first)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Heart-rate data shaped as the quick sheet receives it, with type, value and unit.
        val heartRate = InteractionData(interactionType = 1, action = InteractionDataAction(self = 1, type = "心率", value = "72", unit = "次/分"))
        InteractBottomSheet.show(host.supportFragmentManager, "", vip = false, bound = true, desc = "72次/分", interactionData = heartRate)
        idleUntil { host.supportFragmentManager.findFragmentByTag("InteractBottomSheet") != null }
        val sheet = host.supportFragmentManager.findFragmentByTag("InteractBottomSheet") as InteractBottomSheet
        assertEquals("72次/分", sheet.binding.bottomSheetInteractDescTV.text)

        // The sheet's poke closes the sheet and opens the interaction page with fromScene 2.
        sheet.binding.root.findViewById<View>(R.id.viewInteractActionPokeView).performClick()
        idleUntil { host.supportFragmentManager.findFragmentByTag("InteractBottomSheet") == null }

        val next = shadowOf(host).nextStartedActivity
        assertEquals(InteractActivity::class.java.name, next.component!!.className)
        assertEquals(2, next.getIntExtra("fromScene", 0))
        val record = HealthApi.fetchInteractions().getOrThrow().records!!.single()
        assertEquals(0, record.actionType)
        // The record text joins the type to the value and unit, and the poke is stored as action
        // type 0.
        assertEquals("心率 72次/分", record.text)
    }

    @Test
    fun aNewPushTokenReachesTheServerForTheLoggedInUser() = runBlocking {
        val token = register()
        useToken(token)
        // The server's record for this account, looked up by the id the server returns for the
        // token.
        val user = testServer.users.getValue(AccountApi.fetchUserInfo(token).getOrThrow().id!!)

        // Calls the push service's token callback directly, as the push SDK would.
        Robolectric.buildService(HWPushService::class.java).create().get().onNewToken("push-token-1")
        idleUntil { user.pushToken != null }

        assertEquals("push-token-1", user.pushToken!!.pushToken)
        // The stored platform number is pinned at 2.
        assertEquals(2, user.pushToken!!.pushPlatform)
    }
}
