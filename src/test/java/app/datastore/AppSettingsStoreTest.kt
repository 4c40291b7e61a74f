/*
 * Checks the settings DataStores: a flag written through AppSettingsStore is read back from the
 * context's app settings store under the top-level key, and the per-user store keeps each user
 * id's values apart.
 */
package app.datastore

import android.app.Application
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppSettingsStoreTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun termsAgreedOnTheIntroIsWhatTheAppStartReads() = runBlocking {
        // LoginIntroActivity writes through AppSettingsStore; ZenvaVoApplication reads the top-level store and key.
        AppSettingsStore.getAppSettingsDataStore(context).edit { it[AppSettingsStore.termsAgreedKey] = true }

        // This passes only if both paths reach the same store and the same key, not merely equal
        // values.
        assertEquals(true, context.appSettingsDataStore.data.first()[termsAgreedKey])
    }

    @Test
    fun thePkGuideDateIsKeptPerUser() = runBlocking {
        context.getUserSettingsDataStore(7).edit { it[pkGuideDateKey] = "20260105" }

        assertEquals("20260105", context.getUserSettingsDataStore(7).data.first()[pkGuideDateKey])
        // User 8 never wrote the key, so its separate store has none.
        assertNull(context.getUserSettingsDataStore(8).data.first()[pkGuideDateKey])
    }
}
