/*
 * Combines three progress rings for activity, steps and standing time with their totals and the
 * user's character avatar. bind turns the per-day targets into targets for the whole selected
 * week, month or year. It sets each ring to its total as a percentage of that target and writes
 * the totals as text, showing a dash for zero. Until bind is called, init leaves a dash in every
 * value field.
 */
package com.zenvavo.app.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavo.app.bean.ActivityBurnStatisticsData
import com.zenvavo.app.bean.HealthMetricValueType
import com.zenvavo.app.bean.UserCharacter
import com.zenvavo.app.databinding.ViewActivityBurnRingBinding
import java.util.Calendar
import app.health.view.setMetricText

class ActivityBurnRingView(context: Context, attrs: AttributeSet?)
    : ConstraintLayout(context, attrs) {

    private val binding  = ViewActivityBurnRingBinding.inflate(LayoutInflater.from(context), this, true)

    val activityRing: ActivityBurnRing = binding.viewActivityBurnRingActivityRing
    val stepsRing: ActivityBurnRing = binding.viewActivityBurnRingStepsRing
    val standingTimeRing: ActivityBurnRing = binding.viewActivityBurnRingStandingTimeRing
    val characterStatusIcon: ImageView = binding.viewActivityBurnRingCharacterStatusIV
    val activityValue: TextView = binding.viewActivityBurnRingActivityValueTV
    val stepsValue: TextView = binding.viewActivityBurnRingStepsValueTV
    val standingTimeValue: TextView = binding.viewActivityBurnRingStandingTimeValueTV

    init {
        activityValue.setMetricText("-", HealthMetricValueType.ACTIVITY)
        stepsValue.setMetricText("-", HealthMetricValueType.STEPS)
        standingTimeValue.setMetricText("-", HealthMetricValueType.STANDING_TIME)
    }

    fun bind(userCharacter: UserCharacter, date: Calendar, dateRangeType: DateRangePickView.DateRangeType,
             activityBurnStatisticsData: ActivityBurnStatisticsData) {
        // 角色头像
        characterStatusIcon.setImageResource(userCharacter.largeNormalAvatar)

        // 1. 环进度
        val dayNumber = when (dateRangeType) {
            // Targets are per day, so they are multiplied by the number of days in the range: 7
            // for a week, the length of date's month (28 to 31), or the length of its year (365 or
            // 366).
            DateRangePickView.DateRangeType.WEEK -> 7 // 周
            DateRangePickView.DateRangeType.MONTH -> date.getActualMaximum(Calendar.DAY_OF_MONTH) // 月
            DateRangePickView.DateRangeType.YEAR -> date.getActualMaximum(Calendar.DAY_OF_YEAR) // 年
        }
        // A missing total counts as zero, which leaves the ring empty and shows a dash in the
        // text.
        val activityTotal = activityBurnStatisticsData.totalCaloriesBurned ?: 0
        val stepsTotal = activityBurnStatisticsData.totalSteps ?: 0
        val standingTimeTotal = activityBurnStatisticsData.totalStand ?: 0
        val activityTarget = (activityBurnStatisticsData.activityTargetInfo?.move ?: 0) * dayNumber
        val stepsTarget = (activityBurnStatisticsData.activityTargetInfo?.step ?: 0) * dayNumber
        val standingTimeTarget = (activityBurnStatisticsData.activityTargetInfo?.stand ?: 0) * dayNumber
        // A zero target, which includes a missing one, gives progress 0 instead of dividing by
        // zero. Otherwise the percentage is truncated: 4200 burned against a weekly target of 500
        // × 7 = 3500 gives 120, which setProgress clamps to a full ring.
        activityRing.setProgress(if (activityTarget == 0) 0 else (activityTotal * 100f / activityTarget).toInt())
        stepsRing.setProgress(if (stepsTarget == 0) 0 else (stepsTotal * 100f / stepsTarget).toInt())
        standingTimeRing.setProgress(if (standingTimeTarget == 0) 0 else (standingTimeTotal * 100f / standingTimeTarget).toInt())

        // 2. 数字
        activityValue.setMetricText(if (activityTotal > 0) activityTotal.toString() else "-", HealthMetricValueType.ACTIVITY)
        // Only positive totals are shown as numbers; zero shows a dash, the same text init sets.
        stepsValue.setMetricText(if (stepsTotal > 0) stepsTotal.toString() else "-", HealthMetricValueType.STEPS)
        standingTimeValue.setMetricText(if (standingTimeTotal > 0) standingTimeTotal.toString() else "-", HealthMetricValueType.STANDING_TIME)
    }
}
