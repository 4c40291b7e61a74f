/*
 * Fixes a sleep-stage metric from the XML type, then each setValue call stores the value and
 * redraws the share and its rating. The hand listeners report the stored value when pressed.
 * bindMetricResult, shared by the cards in this package, picks the rating segment that holds the
 * value and shows its text, colour and icon.
 */
package com.zenvavo.app.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.health.view.decimal2Format
import app.health.view.toDateNumber
import com.zenvavo.app.R
import com.zenvavo.app.bean.HealthSummaryMetric
import com.zenvavo.app.bean.HealthSummaryMetricConfig
import com.zenvavo.app.databinding.ViewSleepCardBinding
import java.util.Calendar

/**
 * An average sleep-stage share (attr sleepCardType: deep, light, wake) with its rating. A tap on the hand reports the
 * value, a long press the value and today's date (yyyyMMdd).
 */
class SleepCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val binding = ViewSleepCardBinding.inflate(LayoutInflater.from(context), this, true)
    private val metric: HealthSummaryMetric
    private var value = 0f

    init {
        val type = context.obtainStyledAttributes(attrs, R.styleable.DFSleepCardView).run {
            getInt(R.styleable.DFSleepCardView_sleepCardType, 0).also { recycle() }
        }
        // Type 0, and any value other than 1 or 2, gives the deep-sleep share.
        metric = when (type) {
            1 -> HealthSummaryMetric.AVERAGE_LIGHT_SLEEP_PERCENTAGE
            2 -> HealthSummaryMetric.AVERAGE_AWAKE_TIME_PERCENTAGE
            else -> HealthSummaryMetric.AVERAGE_DEEP_SLEEP_PERCENTAGE
        }
        binding.titleTV.text = metric.title
        setValue(0f)
    }

    fun setValue(value: Float) {
        this.value = value
        // The value is shown as given, to two decimals with a % sign; it is not multiplied by 100.
        binding.valueTV.text = if (value <= 0f) "-" else "${decimal2Format.format(value)}%"
        // This scale takes no parameter, so the rating depends only on the value.
        bindMetricResult(binding.resultIV, binding.resultTV, metric.config(Unit), value)
    }

    fun setOnHandClickListener(listener: (Float) -> Unit) {
        binding.handIV.setOnClickListener { listener(value) }
    }

    fun setOnHandLongClickListener(listener: (Float, String) -> Unit) {
        binding.handIV.setOnLongClickListener {
            // The date is read at press time; returning true keeps a click from following.
            listener(value, Calendar.getInstance().toDateNumber().toString())
            true
        }
    }
}

/** Shows the rating of value on the metric's scale; nothing for a value of 0 or less. */
internal fun bindMetricResult(icon: ImageView, text: TextView, config: HealthSummaryMetricConfig, value: Float) {
    // The first segment in list order whose range holds the value wins, so where ranges overlap
    // the earlier one is used. A value of 0 or less skips the search.
    val segment = if (value > 0f) config.progressSegmentConfigList.firstOrNull { it.inRange(value) } else null
    // INVISIBLE rather than GONE keeps the space, so the card's layout does not shift when the
    // rating appears.
    icon.visibility = if (segment == null) View.INVISIBLE else View.VISIBLE
    text.visibility = icon.visibility
    // With no segment, the old text and icon stay set but hidden.
    segment ?: return
    text.text = segment.desc
    text.setTextColor(segment.style.color)
    // The when covers all three styles, and each style maps to its own icon.
    icon.setImageResource(
        when (segment.style) {
            HealthSummaryMetric.ProgressSegmentStyle.GREEN -> R.drawable.df_ic_health_metric_result_great
            HealthSummaryMetric.ProgressSegmentStyle.PURPLE -> R.drawable.df_ic_health_metric_result_normal
            HealthSummaryMetric.ProgressSegmentStyle.RED -> R.drawable.df_ic_health_metric_result_low
        }
    )
}
