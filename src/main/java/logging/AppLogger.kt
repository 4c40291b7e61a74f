package logging

import android.util.Log

/**
 * The app's log, written to android.util.Log under one tag. `instance` and `writer` are the same
 * object, for the callers that reach it through them (Java: AppLogger.INSTANCE).
 */
object AppLogger {
    private const val TAG = "ZenvaVo"

    val instance: AppLogger get() = this

    val writer: AppLogger get() = this

    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun d(message: String) {
        Log.d(TAG, message)
    }

    fun write(message: String) = log(message)

    fun logInfo(message: String) = log(message)

    fun logError(message: String) {
        Log.e(TAG, message)
    }
}
