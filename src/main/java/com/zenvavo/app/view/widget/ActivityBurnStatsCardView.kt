/*
 * Reads the card type from XML once in the constructor to fix the metric. Each setStats call then
 * stores value, target and date and redraws the figure, the day, the target line and the rating.
 * The hand listeners read the stored fields when the hand is pressed, so they report whatever the
 * last setStats call supplied.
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
import com.zenvavo.app.databinding.ViewActivityBurnStatsCardBinding
import java.util.Calendar

/**
 * A calorie figure of the range (attr activityBurnStatsCardType: average, max, min) rated against the daily move
 * target, with the day it fell on (yyyyMMdd) for max and min. The hand reports value, target and day; a long
 * press adds today's date (yyyyMMdd).
 */
class ActivityBurnStatsCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val binding = ViewActivityBurnStatsCardBinding.inflate(LayoutInflater.from(context), this, true)
    private val metric: HealthSummaryMetric
    private var value = 0f
    private var target = 0f
    private var date: Int? = null

    init {
        val type = context.obtainStyledAttributes(attrs, R.styleable.DFActivityBurnStatsCardView).run {
            getInt(R.styleable.DFActivityBurnStatsCardView_activityBurnStatsCardType, 0).also { recycle() }
        }
        // Type 0, and any value other than 1 or 2, falls back to the daily average metric.
        metric = when (type) {
            1 -> HealthSummaryMetric.HIGHEST_ACTIVITY_BURN_DAY
            2 -> HealthSummaryMetric.LOWEST_ACTIVITY_BURN_DAY
            else -> HealthSummaryMetric.DAILY_AVERAGE_ACTIVITY_BURN
        }
        binding.title.text = metric.title
        // Starts the card empty: "-" for the value, no day, no target line, and no rating, because
        // bindMetricResult hides the rating for 0.
        setStats(0f, 0f)
    }

    fun setStats(value: Float, target: Float, date: Int? = null) {
        this.value = value
        this.target = target
        this.date = date
        binding.value.text = if (value <= 0f) "-" else "${decimal1Format.format(value)}千卡"
        // The day comes from the yyyyMMdd number: % 10000 leaves MMdd, / 100 gives the month and %
        // 100 the day, so a number ending in 0315 shows month 3, day 15. A null date gives an
        // empty text.
        binding.date.text = date?.let { "${(it % 10000) / 100}月${it % 100}日" }.orEmpty()
        binding.averageValue.text = if (target > 0f) "每日目标：${decimal1Format.format(target)}千卡" else ""
        // The scale is built from the target, so the same value can rate differently against
        // different targets.
        bindMetricResult(binding.result, binding.resultText, metric.config(target), value)
    }

    fun setOnHandClickListener(listener: (Float, Float, Int?) -> Unit) {
        binding.hand.setOnClickListener { listener(value, target, date) }
    }

    fun setOnHandLongClickListener(listener: (Float, Float, Int?, String) -> Unit) {
        binding.hand.setOnLongClickListener {
            // Today's date is read when the press happens, not when the listener is set.
            listener(value, target, date, Calendar.getInstance().toDateNumber().toString())
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }
}
