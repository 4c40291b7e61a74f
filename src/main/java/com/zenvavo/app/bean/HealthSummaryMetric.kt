/*
 * Each entry pairs a Chinese title and explanation with a factory for its
 * HealthSummaryMetricConfig. Callers pass the factory the daily move target or Unit and read the
 * scale it builds. A segment decides membership through inRange, and its style supplies the
 * colours and the position drawable.
 */
package com.zenvavo.app.bean

import android.graphics.Color
import androidx.annotation.DrawableRes
import com.zenvavo.app.R

/**
 * A summary metric of the analysis pages: its title and explanation, and its segmented scale. config takes the
 * daily move target (Float) for the activity-burn metrics and Unit for the others.
 */
enum class HealthSummaryMetric(
    val title: String,
    val content: String,
    val config: (Any) -> HealthSummaryMetricConfig,
) {
    /**
     * The sleep-share and heart-rate factories ignore their argument, so any value, Unit included,
     * works.
     */
    AVERAGE_AWAKE_TIME_PERCENTAGE("平均清醒时长占比", "睡眠中清醒时长占总睡眠时长的比例，比例越低，睡眠越连贯。",
        { HealthSummaryMetricConfig.createAverageAwakeTimePercentageInstance() }),
    AVERAGE_LIGHT_SLEEP_PERCENTAGE("平均浅睡占比", "浅睡时长占总睡眠时长的比例，浅睡过多时容易醒来。",
        { HealthSummaryMetricConfig.createAverageLightSleepPercentageInstance() }),
    AVERAGE_DEEP_SLEEP_PERCENTAGE("平均深睡占比", "深睡时长占总睡眠时长的比例，深睡帮助身体恢复体力。",
        { HealthSummaryMetricConfig.createAverageDeepSleepPercentageInstance() }),
    AVERAGE_WALKING_HEART_RATE("平均步行心率", "步行时的平均心率，反映日常活动中的心肺负担。",
        { HealthSummaryMetricConfig.createAverageWalkingHeartRateInstance() }),
    AVERAGE_RESTING_HEART_RATE("平均静息心率", "安静休息时的平均心率，是心脏健康的常用参考。",
        { HealthSummaryMetricConfig.createAverageRestingHeartRateInstance() }),
    AVERAGE_SLEEPING_HEART_RATE("平均睡眠心率", "睡眠中的平均心率，反映夜间身体的放松程度。",
        { HealthSummaryMetricConfig.createAverageSleepingHeartRateInstance() }),
    /**
     * The burn factories cast their argument with as Float, so anything else, Unit included,
     * throws ClassCastException.
     */
    DAILY_AVERAGE_ACTIVITY_BURN("日均活动消耗", "所选时间内平均每天活动消耗的热量，参考值随每日活动目标变化。",
        { HealthSummaryMetricConfig.createDailyAverageActivityBurnInstance(it as Float) }),
    HIGHEST_ACTIVITY_BURN_DAY("最高消耗日", "所选时间内活动消耗热量最多的一天。",
        { HealthSummaryMetricConfig.createHighestActivityBurnDayInstance(it as Float) }),
    LOWEST_ACTIVITY_BURN_DAY("最低消耗日", "所选时间内活动消耗热量最少的一天。",
        { HealthSummaryMetricConfig.createLowestActivityBurnDayInstance(it as Float) });

    /** One segment of the scale: its label, look, and which readings fall in it. */
    class ProgressSegmentConfig(val desc: String, val style: ProgressSegmentStyle, private val predicate: (Float) -> Boolean) {
        /**
         * The predicate stays private, so callers test a reading only through inRange.
         */
        fun inRange(value: Float): Boolean = predicate(value)
    }

    /**
     * Each style holds a fill colour, a stroke colour and the drawable marking the reading's
     * position. Color.parseColor turns each #RRGGBB string into an opaque colour int once, when
     * the enum loads.
     */
    enum class ProgressSegmentStyle(val color: Int, val strokeColor: Int, @DrawableRes val positionRes: Int) {
        GREEN(Color.parseColor("#5CC77A"), Color.parseColor("#B3F495"), R.drawable.ic_health_summary_metric_position_green),
        PURPLE(Color.parseColor("#896CDC"), Color.parseColor("#D8D4E6"), R.drawable.ic_health_summary_metric_position_purple),
        RED(Color.parseColor("#FF8080"), Color.parseColor("#FFA1A1"), R.drawable.ic_health_summary_metric_position_red),
    }
}
