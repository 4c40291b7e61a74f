/*
 * Checks that WebViewActivity, started with an empty string under the "k_url" extra, is already
 * finishing once Robolectric has brought it up.
 */
package com.zenvavo.app.ui.web

import android.content.Intent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    @Test
    fun anEmptyAddressClosesThePage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra("k_url", "")

        // setup() runs create, start and resume, so a finish() from any of them shows in
        // isFinishing.
        assertTrue(Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get().isFinishing)
    }
}
