/*
 * Checks that CallbackCache hands a stored callback to whoever looks up its key, passing on the
 * code and result it is given, until the key is removed, and that an empty key stores nothing.
 */
package app.cache

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A plain Application, so the app's own application class doesn't start around these tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallbackCacheTest {

    @Test
    fun handsCodeAndResultToTheRegisteredCallbackUntilRemoved() {
        var received: Pair<Int, Any?>? = null
        // As SettingActivity registers for UpdateNicknameDialog, which answers (1, nickname).
        CallbackCache.putCallback("UpdateNicknameDialog") { code, result -> received = code to result }

        CallbackCache.getCallback("UpdateNicknameDialog")?.invoke(1, "Mia")
        assertEquals(1 to "Mia", received)

        CallbackCache.removeCallback("UpdateNicknameDialog")
        assertNull(CallbackCache.getCallback("UpdateNicknameDialog"))
    }

    @Test
    fun anEmptyKeyIsNeverStored() {
        CallbackCache.putCallback("") { _, _ -> }
        assertNull(CallbackCache.getCallback(""))
    }
}
