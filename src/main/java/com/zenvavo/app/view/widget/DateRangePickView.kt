/*
 * Holds a Calendar inside the shown range and a range type. An arrow tap moves the calendar by one
 * week, month or year and reports the new range at once. A tab tap changes the type, reports it
 * and slides the indicator; the range for that type is reported later, through
 * onAnimationFinished. refresh redraws the tabs, the range label and the next arrow after every
 * change. Listeners get clones, so they cannot shift the view's own calendar.
 */
package com.zenvavo.app.view.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.health.view.endOfWeek
import app.health.view.startOfMonth
import app.health.view.startOfWeek
import app.health.view.startOfYear
import com.zenvavo.app.R
import com.zenvavo.app.databinding.ViewDateRangePickBinding
import java.util.Calendar

/**
 * Picks a week, month or year (the type tabs) and which one (the arrows). The range never starts after today.
 * A new type is reported at once and, when the indicator has slid to its tab, the range with it.
 */
class DateRangePickView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /** The ordinal is the range type the server is asked for. */
    enum class DateRangeType(val label: String, val field: Int) {
        /**
         * field is the Calendar field the arrows step; adding 1 to WEEK_OF_YEAR moves the date by
         * 7 days.
         */
        WEEK("周", Calendar.WEEK_OF_YEAR),
        MONTH("月", Calendar.MONTH),
        YEAR("年", Calendar.YEAR),
    }

    private val binding = ViewDateRangePickBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Starts at now; setup replaces it with a copy, so later steps never change the caller's
     * calendar.
     */
    private var date: Calendar = Calendar.getInstance()
    private var type = DateRangeType.WEEK
    private var onDateChange: ((Calendar, DateRangeType) -> Unit)? = null
    private var onTypeChange: ((DateRangeType) -> Unit)? = null

    init {
        binding.previous.setOnClickListener { step(-1) }
        // The tap checks hasNext again, so a step never lands on a range that starts after today.
        binding.next.setOnClickListener { if (hasNext()) step(1) }
        binding.week.setOnClickListener { selectType(DateRangeType.WEEK) }
        binding.month.setOnClickListener { selectType(DateRangeType.MONTH) }
        binding.year.setOnClickListener { selectType(DateRangeType.YEAR) }
        // Draws the week range and the arrow state before setup is called.
        refresh()
    }

    fun setup(calendar: Calendar, rangeType: DateRangeType) {
        date = calendar.clone() as Calendar
        type = rangeType
        refresh()
        // Posted because the tabs' left positions stay 0 until layout has run; the indicator jumps
        // to its place here, without animating.
        post { binding.rangeTypeIndicator.translationX = indicatorOffset() }
    }

    fun setOnDateChangeListener(listener: (Calendar, DateRangeType) -> Unit) {
        onDateChange = listener
    }

    fun setOnTypeChangeListener(listener: (DateRangeType) -> Unit) {
        onTypeChange = listener
    }

    /** The indicator reached the new type's tab: the range of that type is reported. */
    fun onAnimationFinished() {
        onDateChange?.invoke(date.clone() as Calendar, type)
    }

    private fun selectType(rangeType: DateRangeType) {
        // Tapping the tab already chosen reports nothing and starts no animation.
        if (rangeType == type) return
        type = rangeType
        refresh()
        onTypeChange?.invoke(rangeType)
        // The indicator slides for 200 ms to the new tab; only the type has been reported so far.
        binding.rangeTypeIndicator.animate().translationX(indicatorOffset()).setDuration(200)
            .setListener(AnimationEndListener(this)).start()
    }

    private fun step(amount: Int) {
        // Calendar.add adjusts the smaller fields, so one month on from day 31 lands on the last
        // day of a shorter month.
        date.add(type.field, amount)
        refresh()
        onDateChange?.invoke(date.clone() as Calendar, type)
    }

    private fun rangeStart(calendar: Calendar): Calendar = when (type) {
        DateRangeType.WEEK -> calendar.startOfWeek()
        DateRangeType.MONTH -> calendar.startOfMonth()
        DateRangeType.YEAR -> calendar.startOfYear()
    }

    /** Whether the next range starts no later than today. */
    private fun hasNext(): Boolean {
        // Works on a copy, so the check never moves date.
        val next = (date.clone() as Calendar).apply { add(type.field, 1) }
        // "Not after" lets a range that starts exactly now count. Inside the current week, the
        // next week starts after now, so this gives false.
        return !rangeStart(next).after(Calendar.getInstance())
    }

    private fun tabOf(rangeType: DateRangeType): TextView = when (rangeType) {
        DateRangeType.WEEK -> binding.week
        DateRangeType.MONTH -> binding.month
        DateRangeType.YEAR -> binding.year
    }

    /**
     * Measured from the week tab, so WEEK gives an offset of 0.
     */
    private fun indicatorOffset(): Float = (tabOf(type).left - binding.week.left).toFloat()

    private fun refresh() {
        DateRangeType.entries.forEach {
            tabOf(it).setTextColor(Color.parseColor(if (it == type) "#FFFFFF" else "#2C2020"))
        }
        binding.rangeDate.text = when (type) {
            DateRangeType.WEEK -> {
                // Calendar.MONTH counts from 0, hence the + 1 in the label.
                val start = date.startOfWeek()
                val end = date.endOfWeek()
                "${start[Calendar.MONTH] + 1}月${start[Calendar.DAY_OF_MONTH]}日-${end[Calendar.MONTH] + 1}月${end[Calendar.DAY_OF_MONTH]}日"
            }
            DateRangeType.MONTH -> "${date[Calendar.YEAR]}年${date[Calendar.MONTH] + 1}月"
            DateRangeType.YEAR -> "${date[Calendar.YEAR]}年"
        }
        // Recomputed on every refresh, so the arrow turns off once the range holding today is
        // shown.
        val hasNext = hasNext()
        binding.next.isEnabled = hasNext
        binding.next.setImageResource(
            if (hasNext) R.drawable.df_ic_date_range_arrow_enabled else R.drawable.df_ic_date_range_arrow_disabled
        )
    }
}
