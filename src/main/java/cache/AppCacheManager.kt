package cache

import app.prefs.UserPreferencesStore
import app.rongcloud.RongCloudManager
import com.zenvavo.app.ZenvaVoApplication

object AppCacheManager {

    /**
     * Empties the app's cache directory (temporary crop files, cached images); the stored login
     * lives in the DataStore files and stays.
     */
    fun clearCache() {
        ZenvaVoApplication.getInstance().cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }

    /** After logout, account deletion or a 401: drops the stored account and leaves RongCloud. */
    suspend fun clearAccountData() {
        clearCache()
        UserPreferencesStore.clearPreferences()
        RongCloudManager.logout()
    }
}
