/*
 * Gathers app version, display sizes, OS and hardware identifiers, and a composed user-agent
 * string from the application instance. Each value is computed on first read and then cached for
 * the process. The plain getters read through the exposed Lazy holders. Building userAgentLazy
 * reads several of those values, so reading it also initializes them.
 */
package app.device

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.WindowManager
import android.webkit.WebSettings
import com.zenvavo.app.ZenvaVoApplication

/**
 * 设备与应用信息（单例对象），通过 Lazy 缓存，外部可直接引用。
 * 通过应用实例获取 Context，无需 context 参数。
 */
@Suppress("unused", "MemberVisibilityCanBePrivate")
object DeviceInfo {

    val packageManager: PackageManager by lazy { ZenvaVoApplication.getInstance().packageManager }

    val packageName: String by lazy { ZenvaVoApplication.getInstance().packageName }

    /*** 应用信息（版本号, 版本名） */
    val appInfo: Pair<Long, String?> by lazy {
        // Any failure yields version code 0 and an empty name, so callers never see an exception
        // from this lookup.
        try {
            val pm = packageManager
            val pkg = packageName
            // The PackageInfoFlags overload exists from Android 13 (TIRAMISU); older releases take
            // int flags.
            val pi = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                @Suppress("DEPRECATION")
                pm.getPackageInfo(pkg, 0)
            } else {
                pm.getPackageInfo(pkg, PackageManager.PackageInfoFlags.of(0))
            }
            Pair(pi.longVersionCode, pi.versionName)
        } catch (e: Throwable) { Pair(0L, "") }
    }

    //应用 计算属性
    val versionCode: Long
        get() = appInfo.first

    val versionName: String?
        get() = appInfo.second

    //设备 计算属性
    /** 系统显示区域最大边（像素）。 */
    val displayMaxLazy: Lazy<Int> = lazy {
        // The larger side does not depend on orientation: 1080x2400 and 2400x1080 both give 2400.
        // It is cached at first read.
        maxOf(Resources.getSystem().displayMetrics.widthPixels, Resources.getSystem().displayMetrics.heightPixels)
    }

    /** 系统显示区域最小边（像素）。 */
    val displayMinLazy: Lazy<Int> = lazy {
        minOf(Resources.getSystem().displayMetrics.widthPixels, Resources.getSystem().displayMetrics.heightPixels)
    }

    val displayMax: Int
        get() = displayMaxLazy.value

    val displayMin: Int
        get() = displayMinLazy.value

    /** 屏幕（显示尺寸）最大边，取不到窗口信息时退回 [displayMax]。 */
    val screenMaxLazy: Lazy<Int> = lazy {
        // On Android 11 (R) and later the current window bounds are used. Earlier releases read
        // the default display's real metrics. A missing WindowManager or display falls back to
        // displayMax.
        val wm = ZenvaVoApplication.getInstance().getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds = wm?.currentWindowMetrics?.bounds ?: return@lazy displayMax
            return@lazy maxOf(bounds.width(), bounds.height())
        }
        @Suppress("DEPRECATION")
        val display = wm?.defaultDisplay ?: return@lazy displayMax
        val real = DisplayMetrics().also { display.getRealMetrics(it) }
        maxOf(real.widthPixels, real.heightPixels)
    }

    val screenMaxDimension: Int
        get() = screenMaxLazy.value

    val sdkVersionLazy: Lazy<Int> = lazy { Build.VERSION.SDK_INT }
    val sdkVersion: Int
        get() = sdkVersionLazy.value

    val osVersionLazy: Lazy<String> = lazy { Build.VERSION.RELEASE }
    val osVersion: String
        get() = osVersionLazy.value

    val modelLazy: Lazy<String> = lazy { Build.MODEL ?: "" }
    val model: String
        get() = modelLazy.value

    val manufacturerLazy: Lazy<String> = lazy { Build.MANUFACTURER ?: "" }
    val manufacturer: String
        get() = manufacturerLazy.value

    val brandLazy: Lazy<String> = lazy { Build.BRAND ?: "" }
    val brand: String
        get() = brandLazy.value

    /** WebView 默认 UserAgent，后接应用与设备信息 */
    val userAgentLazy: Lazy<String> = lazy {
        // If WebView is unavailable, the prefix is empty and the result begins with a space.
        val webViewUa = try {
            WebSettings.getDefaultUserAgent(ZenvaVoApplication.getInstance())
        } catch (e: Throwable) { "" }

        // A fixed token lowercased to exampleapp, not the real package name.
        val packageNameEncoded = "ExampleApp".lowercase()
        val sizeStr = "${displayMax}x${displayMin}"
        // For example, code 12, name 1.2, SDK 33 and display 2400x1080 give
        // exampleapp/12(1.2)(maker##brand##model; Android33; 2400x1080)(huawei). A null
        // versionName prints as "null".
        val appPart = "$packageNameEncoded/$versionCode($versionName)($manufacturer##$brand##$model; Android$sdkVersion; $sizeStr)(huawei)"
        "$webViewUa $appPart"
    }
    val userAgent: String
        get() = userAgentLazy.value

    /** The device's ANDROID_ID (per app signing key and user), empty when it can't be read. */
    fun deviceId(): String =
        Settings.Secure.getString(ZenvaVoApplication.getInstance().contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}
