/*
 * Sets up the app's Preferences DataStores: one app-wide store named app_settings with keys for a
 * terms-agreed flag and a string date, plus one store per uid, created on demand. The
 * AppSettingsStore object hands back the same app-wide store and key as the top-level
 * declarations.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.preferencesDataStoreFile

val Context.appSettingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "app_settings")

val termsAgreedKey = booleanPreferencesKey("terms_agreed")

val pkGuideDateKey = stringPreferencesKey("pk_guide_date")

// Cache for per-user DataStore instances, keyed by uid
private val dataStoreCache = mutableMapOf<Int, DataStore<Preferences>>()

fun Context.getUserSettingsDataStore(uid: Int): DataStore<Preferences> {
    // getOrPut keeps one instance per uid, so for example uid 7 always gets the store backed by
    // user_settings_7. DataStore allows only one active instance per file in a process.
    return dataStoreCache.getOrPut(uid) {
        PreferenceDataStoreFactory.create(
            produceFile = { preferencesDataStoreFile("user_settings_$uid") }
        )
    }
}

/** For the callers that write AppSettingsStore.x: the app-wide settings store and its key. */
object AppSettingsStore {
    val termsAgreedKey: Preferences.Key<Boolean> get() = app.datastore.termsAgreedKey

    fun getAppSettingsDataStore(context: Context): DataStore<Preferences> = context.appSettingsDataStore
}
