/*
 * Builds the title row for one health metric card chosen by a layout attribute, taking the icon,
 * the title and the value formatting from that card entry. The card is resolved once during
 * construction and cannot change afterwards; setValue only replaces the displayed text.
 */
package com.zenvavo.app.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.health.view.setMetricText
import com.zenvavo.app.R
import com.zenvavo.app.bean.HealthMetricCard
import com.zenvavo.app.databinding.ViewHealthMetricCardTitleBinding

class HealthMetricCardTitleView(context: Context, attr: AttributeSet?) :
    ConstraintLayout(context, attr) {
    private val metricCard: HealthMetricCard
    private val valueView: TextView

    init {
        val array = context.theme.obtainStyledAttributes(
            attr, R.styleable.DFHealthMetricCardTitleView, 0, 0
        )
        // The attribute holds an enum ordinal; a missing attribute and an ordinal outside the
        // entries both fall back to HEART_RATE, and the typed array is recycled even if reading
        // fails.
        metricCard = try {
            HealthMetricCard.entries.getOrNull(
                array.getInt(
                    R.styleable.DFHealthMetricCardTitleView_healthMetricCard,
                    HealthMetricCard.HEART_RATE.ordinal
                )
            ) ?: HealthMetricCard.HEART_RATE
        } finally {
            array.recycle()
        }
        val binding = ViewHealthMetricCardTitleBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        valueView = binding.titleValueText
        binding.titleIcon.setImageResource(metricCard.icon)
        binding.titleText.text = metricCard.title
        setValue("-")
    }

    fun setValue(value: String) {
        valueView.setMetricText(value, metricCard.valueType)
    }
}
