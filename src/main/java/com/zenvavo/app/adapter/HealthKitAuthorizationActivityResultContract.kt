package com.zenvavo.app.adapter

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens the Health Kit consent screen from its intent; the result is the returned data, which
 * SettingController.parseHealthKitAuthResultFromIntent reads (null when nothing came back).
 */
class HealthKitAuthorizationActivityResultContract : ActivityResultContract<Intent, Intent?>() {

    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): Intent? = intent
}
