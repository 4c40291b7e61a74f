/*
 * Fixes its metric from the XML type once. Each setValue call then stores the value and redraws
 * the figure and its rating, and the hand listeners report the stored value when the hand is
 * pressed.
 */
package com.zenvavo.app.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.health.view.decimal1Format
import app.health.view.toDateNumber
import com.zenvavo.app.R
import com.zenvavo.app.bean.HealthSummaryMetric
import com.zenvavo.app.databinding.ViewHeartRateCardBinding
import java.util.Calendar

/**
 * An average heart rate (attr heartRateCardType: rest, sleep, walk) with its rating. A tap on the hand reports the
 * value, a long press the value and today's date (yyyyMMdd).
 */
class HeartRateCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val binding = ViewHeartRateCardBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Public, so callers can read which heart-rate metric the card shows.
     */
    val metric: HealthSummaryMetric
    private var value = 0f

    init {
        val type = context.obtainStyledAttributes(attrs, R.styleable.DFHeartRateCardView).run {
            getInt(R.styleable.DFHeartRateCardView_heartRateCardType, 0).also { recycle() }
        }
        // Type 0, and any value other than 1 or 2, gives the resting heart rate.
        metric = when (type) {
            1 -> HealthSummaryMetric.AVERAGE_SLEEPING_HEART_RATE
            2 -> HealthSummaryMetric.AVERAGE_WALKING_HEART_RATE
            else -> HealthSummaryMetric.AVERAGE_RESTING_HEART_RATE
        }
        binding.titleText.text = metric.title
        setValue(0f)
    }

    fun setValue(value: Float) {
        this.value = value
        binding.valueText.text = if (value <= 0f) "-" else "${decimal1Format.format(value)}次/分"
        // This scale takes no parameter, unlike the activity-burn scale, which is built from a
        // target.
        bindMetricResult(binding.resultIcon, binding.resultText, metric.config(Unit), value)
    }

    fun setOnHandClickListener(listener: (Float) -> Unit) {
        binding.handIcon.setOnClickListener { listener(value) }
    }

    fun setOnHandLongClickListener(listener: (Float, String) -> Unit) {
        binding.handIcon.setOnLongClickListener {
            // The date is read when the press happens; returning true keeps a click from following
            // the long press.
            listener(value, Calendar.getInstance().toDateNumber().toString())
            true
        }
    }
}
