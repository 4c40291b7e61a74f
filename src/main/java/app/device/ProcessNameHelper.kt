/*
 * Finds the current process's name by trying three sources in turn and caches the first non-empty
 * result in a file-level variable. isMainProcess compares that name with the package name to tell
 * the main process apart from others.
 */
package app.device

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import com.zenvavo.app.ZenvaVoApplication

private var cachedProcessName: String? = null

/**
 * 获取进程名称
 * @return 当前进程名
 */
fun getProcessName(context: Context?): String? {
    // A null or empty cached value doesn't count as cached, so a failed lookup is retried on the
    // next call.
    if (!cachedProcessName.isNullOrEmpty()) {
        return cachedProcessName
    }
    // 先尝试在高版本通过Application对象获取
    cachedProcessName = getProcessNameFromApplication()
    if (!cachedProcessName.isNullOrEmpty()) {
        return cachedProcessName
    }

    // 再尝试通过反射获取
    cachedProcessName = getCurrentProcessNameReflective()
    if (!cachedProcessName.isNullOrEmpty()) {
        return cachedProcessName
    }

    // 再尝试通过ActivityManager获取
    cachedProcessName = getProcessNameFromActivityManager(context)
    return cachedProcessName
}

fun getProcessNameFromActivityManager(context: Context?): String {
    if (context == null) {
        return ""
    }
    return runCatching {
        val pid = Process.myPid()
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A null process list, no entry with this pid, or any thrown exception all yield an empty
        // string.
        val activityManagerProcesses = manager.runningAppProcesses ?: return@runCatching ""
        for (processInfo in activityManagerProcesses) {
            if (processInfo.pid == pid) {
                return@runCatching processInfo.processName
            }
        }
        ""
    }.getOrDefault("")
}

@SuppressLint("PrivateApi", "DiscouragedPrivateApi")
fun getCurrentProcessNameReflective(): String? {
    return runCatching {
        val clazz =
            Class.forName("android.app.ActivityThread", false, Application::class.java.classLoader)
        val method = clazz.getDeclaredMethod("currentProcessName")
        method.isAccessible = true
        val processNameValue = method.invoke(null)
        // A result that isn't a String counts as not found.
        if (processNameValue is String) {
            processNameValue
        } else {
            null
        }
    }.getOrNull()
}

fun getProcessNameFromApplication(): String? {
    // Application.getProcessName exists only from API 28. On older devices the missing method
    // throws, and runCatching returns null.
    return runCatching { Application.getProcessName() }.getOrNull()
}

val isMainProcess: Boolean
    get() = DeviceInfo.packageName == getProcessName(ZenvaVoApplication.getInstance())
