/*
 * Checks that the Robolectric application is the same instance ZenvaVoApplication.getInstance()
 * returns, and that it resolves the app's own string resources.
 */
package com.zenvavo.app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun theManifestsApplicationStartsWithItsResources() {
        val app = RuntimeEnvironment.getApplication()

        assertSame(app, ZenvaVoApplication.getInstance())
        assertEquals("ZenvaVo", ZenvaVoApplication.getInstance().getString(R.string.app_name))
    }
}
