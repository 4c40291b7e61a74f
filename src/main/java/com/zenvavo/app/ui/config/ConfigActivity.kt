/*
 * Shows the app's version name and build code, the current user's id, the partner's id and the
 * access token, and lets the app environment be switched with a radio group. onCreate fills the
 * version labels once, then starts observing the preferences store so the id and token labels stay
 * current, and then sets up the environment selector. The selector reads
 * AppEnvironmentConfig.environment to pick its starting button and writes to it directly, so a
 * change is stored as soon as another button is checked.
 */
package com.zenvavo.app.ui.config

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lanrolio.base.ui.SimpleActivity
import com.zenvavo.app.R
import com.zenvavo.app.bean.AppEnvironment
import com.zenvavo.app.databinding.ActivityConfigBinding
import app.device.AppEnvironmentConfig
import app.device.DeviceInfo
import app.prefs.UserPreferencesStore
import logging.AppLogger

class ConfigActivity : SimpleActivity<ActivityConfigBinding>() {

    /**
     * ConfigActivity 的启动器
     */
    companion object {

        /**
         * Starts the screen from any activity with a plain explicit intent and no extras.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ConfigActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.configVersionNameTV.text = "版本名称：${DeviceInfo.versionName}"
        binding.configVersionCodeTV.text = "版本Build号：${DeviceInfo.versionCode}"
        // 监听用户首选项的变化, ConfigActivity 在前台时更新页面显示
        observePreferences()

        setupEnvironmentSelector()
    }

    override fun createBinding(): ActivityConfigBinding {
        return ActivityConfigBinding.inflate(layoutInflater)
    }

    // ──────────────────────────────────────────────────────
    // 环境选择
    // ──────────────────────────────────────────────────────

    fun setupEnvironmentSelector() {
        // 初始化时根据当前环境选中对应的 RadioButton，此时还未注册 listener，避免触发切换逻辑
        binding.configEnvRadioGroup.check(
            when (AppEnvironmentConfig.environment) {
                // This when has no else branch, so it must cover every AppEnvironment value, and a
                // new value needs a matching radio button here.
                AppEnvironment.DEV -> R.id.configDevEnvRadioButton
                AppEnvironment.XLAB -> R.id.configXlabEnvRadioButton
                AppEnvironment.RELEASE -> R.id.configReleaseEnvRadioButton
            }
        )
        // An unknown checkedId falls back to RELEASE, for example -1, which RadioGroup reports
        // when the selection is cleared.
        binding.configEnvRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            val env = when (checkedId) {
                R.id.configReleaseEnvRadioButton -> AppEnvironment.RELEASE
                R.id.configDevEnvRadioButton -> AppEnvironment.DEV
                R.id.configXlabEnvRadioButton -> AppEnvironment.XLAB
                else -> AppEnvironment.RELEASE
            }
            // The environment is stored each time the checked button changes, with no confirmation
            // step.
            AppEnvironmentConfig.environment = env
        }
    }

    // ──────────────────────────────────────────────────────
    // UI 内容显示
    // ──────────────────────────────────────────────────────

    fun observePreferences() {
        // Observing with the activity as lifecycle owner delivers updates only while it is active,
        // and each emission rewrites all three labels from the same preferences object.
        UserPreferencesStore.preferences.observe(this) {
            AppLogger.log("XXX it = $it")
            binding.configUserIdTV.text =
                "用户Id：${it.meUserInfo.id}"

            binding.configPartnerIdTV.text =
                "另一半Id：${it.partnerUserInfo.id}"

            binding.configTokenTV.text =
                "access token：${it.accessToken}"
        }
    }
}
