/*
 * Holds the selected backend environment in memory and persists its ordinal in private
 * SharedPreferences. Environment-specific URLs and client keys are derived from that value. The
 * getter loads lazily on first read, so later reads see a value set by the setter even before it
 * reaches disk.
 */
package app.device

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.zenvavo.app.ZenvaVoApplication
import com.zenvavo.app.bean.AppEnvironment
import java.net.URL

object AppEnvironmentConfig {

    private var currentEnvironment: AppEnvironment? = null

    val environmentPrefs: SharedPreferences by lazy {
        ZenvaVoApplication.getInstance()
            .getSharedPreferences("double_feel_environment_config", Context.MODE_PRIVATE)
    }

    fun rewriteUrlForEnvironment(url: String): String {
        try {
            val domain = URL(url).host
            return url.replace(
                domain,
                when (environment) {
                    AppEnvironment.XLAB -> "xlab-$domain"
                    AppEnvironment.DEV -> "dev-$domain"
                    else -> {
                        return url
                    }
                }
            )
        } catch (_: Throwable) {
            return url
        }
    }

    fun getClientKey(): String {
        return if (AppEnvironment.DEV == environment) "YOUR_DEV_APP_KEY" else "YOUR_RELEASE_APP_KEY"
    }

    var environment: AppEnvironment
        get() {
            if (currentEnvironment == null) {
                currentEnvironment = runCatching {
                    // A stored ordinal outside the enum's range throws, and runCatching turns that
                    // into RELEASE.
                    AppEnvironment.entries[environmentPrefs.getInt(
                        "environment",
                        AppEnvironment.RELEASE.ordinal
                    )]
                }.getOrDefault(AppEnvironment.RELEASE)
            }
            return currentEnvironment!!
        }
        set(value) {
            currentEnvironment = value
            runCatching {
                // With commit = false the write is asynchronous; if it fails, the in-memory value
                // stays set anyway.
                environmentPrefs.edit(commit = false) {
                    putInt("environment", value.ordinal)
                }
            }
        }
}
