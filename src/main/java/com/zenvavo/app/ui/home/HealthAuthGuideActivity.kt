/*
 * Shows a health permission guide and logs the visit on create. When the confirm button is tapped,
 * it returns RESULT_OK with keyActivityForResultTag set to this activity's name. The activity
 * itself is registered as the button's listener, and onBindingClick matches the clicked view by
 * identity.
 */
package com.zenvavo.app.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lanrolio.base.ui.SimpleActivity
import com.zenvavo.app.databinding.ActivityHealthAuthGuideBinding
import analytics.Analytics

class HealthAuthGuideActivity : SimpleActivity<ActivityHealthAuthGuideBinding>() {
    private fun trackPageEnter() {
        Analytics.trackEvent("enter_zenvavo_health_grant_page")
    }


    override fun createBinding() = ActivityHealthAuthGuideBinding.inflate(layoutInflater)

    override fun ActivityHealthAuthGuideBinding.onBindingClick(clicked: View?) {
        when (clicked) {
            binding.healthAuthGuideConfirmBtn -> finishWithResult()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackPageEnter()
        binding.healthAuthGuideConfirmBtn.setOnClickListener(this)
    }

    /**
     * No back callback is registered, so leaving with back skips setResult and the caller receives
     * the default canceled result instead.
     */
    fun finishWithResult() {
        val resultIntent = Intent()
        resultIntent.putExtra("keyActivityForResultTag", "HealthAuthGuideActivity")
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    companion object {

    }
}
