/*
 * Provides one lazily created system Vibrator for short haptic ticks.
 */
package app.device

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import com.zenvavo.app.ZenvaVoApplication

object VibrationHelper {
    val vibrator by lazy { createVibrator() }

    private fun createVibrator(): Vibrator? {
        // API 31 and up take the default vibrator from VibratorManager; older versions use the
        // deprecated vibrator service.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                ZenvaVoApplication.getInstance().getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            ZenvaVoApplication.getInstance()
                .getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    }

    fun vibrateShort() {
        runCatching {
            // Vibrates only when the hardware reports a vibrator. createPredefined needs API 29,
            // and any failure is swallowed by runCatching.
            if (vibrator?.hasVibrator() == true) {
                val effect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK)
                vibrator?.vibrate(effect)
            }
        }
    }
}
