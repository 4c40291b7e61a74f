/*
 * Shows a notification permission guide and logs the visit on create. On the confirm tap, it
 * returns RESULT_OK with keyActivityForResultTag set to this activity's name. The activity is
 * registered as the button's click listener, and onBindingClick matches the button by identity.
 */
package com.zenvavo.app.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lanrolio.base.ui.SimpleActivity
import com.zenvavo.app.databinding.ActivityNotificationPermissionGuideBinding
import analytics.Analytics

class NotificationPermissionGuideActivity : SimpleActivity<ActivityNotificationPermissionGuideBinding>() {
    private fun trackPageEnter() {
        Analytics.trackEvent("enter_zenvavo_notification_grant_page")
    }

    override fun createBinding() = ActivityNotificationPermissionGuideBinding.inflate(layoutInflater)

    override fun ActivityNotificationPermissionGuideBinding.onBindingClick(clicked: View?) {
        when (clicked) {
            notificationPermissionGuideConfirmBtn -> finishWithResult()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackPageEnter()
        binding.notificationPermissionGuideConfirmBtn.setOnClickListener(this)
    }

    /**
     * No back callback is registered here, so back closes the page without setResult and the
     * caller gets the default canceled result.
     */
    fun finishWithResult() {
        val resultIntent = Intent()
        resultIntent.putExtra("keyActivityForResultTag", "NotificationPermissionGuideActivity")
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    companion object {

    }
}
