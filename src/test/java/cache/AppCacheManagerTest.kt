/*
 * Checks the two clearing paths of AppCacheManager. clearCache removes files from the app's cache
 * directory but leaves the stored login. clearAccountData resets the stored access token.
 */
package cache

import android.app.Application
import app.prefs.UserPreferencesStore
import com.zenvavo.app.ZenvaVoApplication
import com.zenvavo.app.bean.UserPreferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = ZenvaVoApplication::class)
class AppCacheManagerTest {

    /**
     * Stores preferences whose only set field is the access token "token-1".
     */
    private fun saveLogin() = runBlocking {
        UserPreferencesStore.setPreferences(UserPreferences.newBuilder().setAccessToken("token-1").build() as UserPreferences)
    }

    @Test
    fun clearCacheEmptiesTheCacheAndKeepsTheLogin() = runBlocking {
        saveLogin()
        // A file in cacheDir that clearCache is expected to delete.
        val cropFile = File(ZenvaVoApplication.getInstance().cacheDir, "crop.jpg").apply { writeText("x") }

        AppCacheManager.clearCache()

        assertFalse(cropFile.exists())
        // The login saved before the clear is still readable afterwards.
        assertEquals("token-1", UserPreferencesStore.fetchPreferences()?.accessToken)
    }

    @Test
    fun clearAccountDataDropsTheLogin() = runBlocking {
        saveLogin()

        AppCacheManager.clearAccountData()

        // After the account clear, the stored token reads as an empty string instead of "token-1".
        assertEquals("", UserPreferencesStore.fetchPreferences()?.accessToken)
    }
}
