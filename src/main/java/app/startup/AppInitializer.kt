package app.startup

import android.app.Application
import app.device.createNotificationChannel
import app.rongcloud.RongCloudManager

/**
 * Starts what may only start once the user has agreed to the terms.
 */
object AppInitializer {
    fun initialize(application: Application) {
        createNotificationChannel(application)
        RongCloudManager.init(application)
    }
}
