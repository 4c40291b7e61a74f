/*
 * Shows the chosen interaction type and lets the user change it through
 * InteractionSwitchBottomSheet. Opening the sheet first stores a callback in CallbackCache under
 * TAG, then shows the sheet. A result with code 1 updates the label and forwards the type to the
 * view model through setSwitchState.
 */
package com.zenvavo.app.ui.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.cache.CallbackCache
import com.lanrolio.base.ui.SimpleActivity
import com.zenvavo.app.databinding.ActivityInteractionSwitchBinding
import com.zenvavo.app.ui.setting.viewmodel.InteractionSwitchViewModel

class InteractionSwitchActivity : SimpleActivity<ActivityInteractionSwitchBinding>() {

    val viewModel: InteractionSwitchViewModel by viewModels()

    override fun createBinding(): ActivityInteractionSwitchBinding {
        return ActivityInteractionSwitchBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindClickListeners(binding)
    }

    fun bindClickListeners(binding: ActivityInteractionSwitchBinding) {
        binding.interactionSwitchConfirmContainer.setOnClickListener(this)

        binding.interactionSwitchNavView.setOnIconClickListener {
            finish()
        }
    }

    override fun ActivityInteractionSwitchBinding.onBindingClick(v: View?) {
        when (v) {
            interactionSwitchConfirmContainer -> openSwitchSheet()
        }
    }

    fun openSwitchSheet() {
        // Registered before showing the sheet, so the callback is already in the cache when the
        // sheet looks it up under this key.
        CallbackCache.putCallback(TAG) { code, result ->
            // Only code 1 carries a selected interaction type
            if (code == 1) {
                // A missing or non-Int result falls back to type 0.
                val state = result as? Int ?: 0
                setSwitchState(state)
            }
        }
        InteractionSwitchBottomSheet.show(supportFragmentManager)
    }

    fun setSwitchState(state: Int) {
        // Types 0, 1 and 2 each get their own label; any other value shows the label of 0, yet the
        // raw value is still sent, so 5 displays as 0 but sends 5.
        binding.interactionSwitchConfirmInteractionTV.text = when (state) {
            0 -> "戳一戳"
            1 -> "想Ta"
            2 -> "打一拳"
            else -> "戳一戳"
        }
        viewModel.sendInteraction(state)
    }

    companion object {
        /**
         * Key for the CallbackCache entry shared with the sheet.
         */
        private const val TAG = "InteractionSwitchBottomSheet"

        fun start(activity: Activity) {
            val intent = Intent(activity, InteractionSwitchActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
