/*
 * Checks and manages app notifications through the system NotificationManager. It reads whether
 * notifications are enabled, registers the app's common channel and opens the notification
 * settings screen. Every call runs inside runCatching, so failures become defaults or fallbacks
 * instead of exceptions.
 */
package app.device

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.provider.Settings

fun isNotificationEnabled(context: Context): Boolean {
    // Returns false both when notifications are off and when the manager is missing or the call
    // throws.
    return runCatching {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        notificationManager?.areNotificationsEnabled() == true
    }.getOrDefault(false)
}

fun createNotificationChannel(context: Context) {
    runCatching {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        // Registering an id that already exists updates that channel rather than adding another.
        notificationManager?.createNotificationChannels(
            listOf(
                NotificationChannel(
                    "com.zenvavo.app.common",
                    "\u901a\u77e5\u63a8\u9001",
                    NotificationManager.IMPORTANCE_DEFAULT,
                ),
            ),
        )
    }
}

fun openNotificationSettings(activity: Activity) {
    runCatching {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, DeviceInfo.packageName)
        // If the notification settings screen can't be opened, this falls back to the app details
        // screen, which swallows its own failures.
        activity.startActivity(intent)
    }.onFailure { openAppDetailsSettings(activity) }
}

/** The same functions, for the callers that write NotificationHelper.x(..). */
object NotificationHelper {
    fun isNotificationEnabled(context: Context): Boolean = app.device.isNotificationEnabled(context)

    fun openNotificationSettings(activity: Activity) = app.device.openNotificationSettings(activity)
}
