/*
 * Inflates a card that shows three daily activity metrics and a trend button, and exposes
 * bindMetrics to refill them. The constructor calls bindMetrics with self and all values null, so
 * a freshly inflated card shows dashes and the self form of the button label until real data
 * arrives.
 */
package com.zenvavo.app.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import app.health.view.setMetricText
import com.zenvavo.app.bean.HealthMetricValueType
import com.zenvavo.app.databinding.ViewDailyActivityCardBinding

class DailyActivityCardView(context: Context, attr: AttributeSet?) : FrameLayout(context, attr) {
    private val activityValueView: TextView
    private val stepsValueView: TextView
    private val standingTimeValueView: TextView
    private val caloriesView: TextView
    val confirmButton: TextView

    init {
        val binding = ViewDailyActivityCardBinding.inflate(LayoutInflater.from(context), this, true)
        activityValueView = binding.activityValue
        stepsValueView = binding.stepsValue
        standingTimeValueView = binding.standingTimeValue
        caloriesView = binding.caloriesText
        confirmButton = binding.confirmButton

        bindMetrics(true, null, null, null)
    }

    /**
     * isSelf only switches the pronoun in the button label; each metric that is null, zero or
     * negative is shown as a dash, so 0 steps renders as "-" rather than "0".
     */
    fun bindMetrics(isSelf: Boolean, activity: Int?, steps: Int?, standingTime: Int?) {
        confirmButton.text = "查看${if (isSelf) "我" else "TA"}的活动消耗趋势"
        activityValueView.setMetricText(
            if (activity != null && activity > 0) activity.toString() else "-",
            type = HealthMetricValueType.ACTIVITY
        )
        stepsValueView.setMetricText(
            if (steps != null && steps > 0) steps.toString() else "-",
            type = HealthMetricValueType.STEPS
        )
        standingTimeValueView.setMetricText(
            if (standingTime != null && standingTime > 0) standingTime.toString() else "-",
            type = HealthMetricValueType.STANDING_TIME
        )
    }
}
