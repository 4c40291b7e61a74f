/*
 * Small device helpers: a release-build check based on BuildConfig.DEBUG, and an opener for the
 * app's system details screen.
 */
package app.device

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.zenvavo.app.BuildConfig

fun isReleaseBuild(): Boolean {
    return !BuildConfig.DEBUG
}

fun openAppDetailsSettings(activity: Activity) {
    // Any exception from building or starting the intent is swallowed, so the call simply does
    // nothing.
    runCatching {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.parse("package:${DeviceInfo.packageName}")
        activity.startActivity(intent)
    }
}

/** For the callers that write DeviceSettingsHelper.isReleaseBuild(). */
object DeviceSettingsHelper {
    fun isReleaseBuild(): Boolean = app.device.isReleaseBuild()
}
