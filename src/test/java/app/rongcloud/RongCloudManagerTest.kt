/*
 * Checks that RongCloudManager relays a bind made from another phone to its listeners. Two users
 * are registered and the manager is started and connected as the first. The second then binds with
 * the first's pair code, and a latch shows that the listener fired.
 */
package app.rongcloud

import app.health.AccountApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.bindFromOtherPhone
import server.register
import server.useToken
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RongCloudManagerTest {
    @Test
    fun theListenerHearsWhenThePartnerBinds() = runBlocking {
        val me = register()
        val partner = register()
        val bound = CountDownLatch(1)
        useToken(me)
        // init, addListener and connect run in this order so the listener is in place before any
        // notice can arrive.
        RongCloudManager.init(RuntimeEnvironment.getApplication())
        RongCloudManager.addListener(object : RongCloudManager.Listener {
            override fun onBindNotify() = bound.countDown()
        })
        RongCloudManager.connect()

        bindFromOtherPhone(partner, AccountApi.fetchUserInfo(me).getOrThrow().pairCode!!)

        // Fails if no bind notice comes within five seconds.
        assertTrue(bound.await(5, TimeUnit.SECONDS))
        RongCloudManager.logout()
    }
}
