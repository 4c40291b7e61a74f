/*
 * Declares a proto DataStore for user preferences, read and written through
 * UserPreferencesSerializer.
 */
package app.datastore

import android.content.Context
import androidx.datastore.dataStore
import com.zenvavo.app.core.datastore.UserPreferencesSerializer

val Context.userPreferencesDataStore by dataStore(
    fileName = "double_feel_user_preference.pb",
    serializer = UserPreferencesSerializer,
)
