/*
 * Shows a bottom sheet explaining one health summary metric and where the user's value falls on
 * its scale. show packs the metric's ordinal and the display values into the fragment arguments,
 * and the lazy properties read them back. onDialogCreated then fills the title, description,
 * summary line and metric view from them. buildMetricConfig chooses the scale for the metric, and
 * the same config drives both the summary text and the metric view's marker position.
 */
package com.zenvavo.app.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager
import app.health.view.DateUtils
import com.lanrolio.base.ui.SimpleBottomSheet
import com.zenvavo.app.bean.HealthSummaryMetric
import com.zenvavo.app.bean.HealthSummaryMetricConfig
import com.zenvavo.app.databinding.BottomSheetHealthSummaryMetricBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class HealthSummaryMetricBottomSheet : SimpleBottomSheet<BottomSheetHealthSummaryMetricBinding>() {
    /**
     * The metric travels as its enum ordinal, so getOrNull turns a missing arguments bundle (-1)
     * or an out-of-range index into null; a bundle without the key yields 0, the first entry.
     */
    val metric: HealthSummaryMetric? by lazy {
        HealthSummaryMetric.entries.getOrNull(arguments?.getInt(KEY_METRIC) ?: -1)
    }
    val dateRangeDesc: String by lazy {
        arguments?.getString(KEY_DATE_RANGE_DESC).orEmpty()
    }
    /**
     * Defaults to 0f when absent; for the highest and lowest burn day metrics, 0f also makes the
     * summary text empty.
     */
    val value: Float by lazy {
        arguments?.getFloat(KEY_VALUE) ?: 0f
    }

    val isMe: Boolean by lazy {
        arguments?.getBoolean(KEY_IS_ME) ?: false
    }

    val avatar: String? by lazy {
        arguments?.getString(KEY_AVATAR)
    }

    val nickname: String? by lazy {
        arguments?.getString(KEY_NICKNAME)
    }

    val activityBurnTarget: Float by lazy {
        arguments?.getFloat(KEY_ACTIVITY_BURN_TARGET) ?: 0f
    }

    override fun createBinding(inflater: LayoutInflater): BottomSheetHealthSummaryMetricBinding {
        return BottomSheetHealthSummaryMetricBinding.inflate(inflater)
    }

    override fun BottomSheetHealthSummaryMetricBinding.onDialogCreated(dialog: BottomSheetDialog) {
        // Without a metric nothing is bound; the sheet dismisses itself and returns early.
        val metric = this@HealthSummaryMetricBottomSheet.metric ?: run {
            dismiss()
            return
        }

        titleTextView.text = metric.title
        contentTextView.text = metric.content

        val metricConfig = buildMetricConfig(metric)
        resultTextView.text = buildSummaryText(metric, metricConfig)

        metricView.apply {
            setData(metricConfig)
            setUserInfo(isMe, avatar, nickname)
            updatePosition(metricConfig, value)
        }
    }

    fun buildMetricConfig(metric: HealthSummaryMetric): HealthSummaryMetricConfig {
        // The when is an expression with no else, so it must list every entry, and a new metric
        // fails to compile here and in buildSummaryText until a branch is added. Only the activity
        // burn metrics take the burn target; the others take Unit.
        return when(metric) {
            HealthSummaryMetric.HIGHEST_ACTIVITY_BURN_DAY,
            HealthSummaryMetric.LOWEST_ACTIVITY_BURN_DAY,
            HealthSummaryMetric.DAILY_AVERAGE_ACTIVITY_BURN ->
                metric.config(activityBurnTarget)
            HealthSummaryMetric.AVERAGE_WALKING_HEART_RATE,
            HealthSummaryMetric.AVERAGE_RESTING_HEART_RATE,
            HealthSummaryMetric.AVERAGE_SLEEPING_HEART_RATE,
            HealthSummaryMetric.AVERAGE_AWAKE_TIME_PERCENTAGE,
            HealthSummaryMetric.AVERAGE_LIGHT_SLEEP_PERCENTAGE,
            HealthSummaryMetric.AVERAGE_DEEP_SLEEP_PERCENTAGE -> metric.config(Unit)
        }
    }

    fun buildSummaryText(metric: HealthSummaryMetric, config: HealthSummaryMetricConfig): String? {
        // Picks the first segment whose inRange accepts value; if none does, the branches below
        // yield null and the result text ends up empty.
        val currentSegment = config.progressSegmentConfigList.firstOrNull { it.inRange(value) }
        return when(metric) {
            HealthSummaryMetric.AVERAGE_AWAKE_TIME_PERCENTAGE,
            HealthSummaryMetric.AVERAGE_LIGHT_SLEEP_PERCENTAGE,
            HealthSummaryMetric.AVERAGE_DEEP_SLEEP_PERCENTAGE,
            HealthSummaryMetric.AVERAGE_WALKING_HEART_RATE,
            HealthSummaryMetric.AVERAGE_RESTING_HEART_RATE,
            HealthSummaryMetric.AVERAGE_SLEEPING_HEART_RATE -> {
                // Sleep percentages and heart rates use decimal2Format, while the burn texts below
                // use decimal1Format. Each line reads: in dateRangeDesc your title is value plus
                // unit, then the segment desc in brackets.
                currentSegment?.let {
                    "您在${dateRangeDesc}的${metric.title}为：${DateUtils.decimal2Format().format(value)}${config.descUnit}（${it.desc}）"
                }
            }
            HealthSummaryMetric.HIGHEST_ACTIVITY_BURN_DAY,
            HealthSummaryMetric.LOWEST_ACTIVITY_BURN_DAY -> {
                // Here dateRangeDesc names the day itself and value is that day's burn. A 0f value
                // gives an empty string before any segment lookup, while the daily average branch
                // still looks one up for 0f.
                if (value == 0f) {
                    ""
                } else {
                    currentSegment?.let {
                        "您的${metric.title}为：${dateRangeDesc}；日均消耗为：${DateUtils.decimal1Format().format(value)}${config.descUnit}（${it.desc}）"
                    }
                }
            }
            HealthSummaryMetric.DAILY_AVERAGE_ACTIVITY_BURN -> {
                currentSegment?.let {
                    "您在${dateRangeDesc}的${metric.title}为：${DateUtils.decimal1Format().format(value)}${config.descUnit}（${it.desc}）"
                }
            }
        }
    }

    companion object {
        private const val KEY_METRIC = "metric"
        private const val KEY_DATE_RANGE_DESC = "dateRangeDesc"
        private const val KEY_VALUE = "value"
        private const val KEY_IS_ME = "isMe"
        private const val KEY_AVATAR = "avatar"
        private const val KEY_NICKNAME = "nickname"
        private const val KEY_ACTIVITY_BURN_TARGET = "activityBurnTarget"

        fun show(
            fragmentManager: FragmentManager,
            metric: HealthSummaryMetric,
            dateRangeDesc: String,
            value: Float,
            isMe: Boolean,
            avatar: String?,
            nickname: String?,
            activityBurnTarget: Float = 0f,
        ) {
            // The values go into arguments rather than fields, so they are still there when the
            // fragment is recreated; activityBurnTarget defaults to 0f for metrics that ignore it.
            HealthSummaryMetricBottomSheet().apply {
                arguments = Bundle().apply {
                    putInt(KEY_METRIC, metric.ordinal)
                    putString(KEY_DATE_RANGE_DESC, dateRangeDesc)
                    putFloat(KEY_VALUE, value)
                    putBoolean(KEY_IS_ME, isMe)
                    putString(KEY_AVATAR, avatar)
                    putString(KEY_NICKNAME, nickname)
                    putFloat(KEY_ACTIVITY_BURN_TARGET, activityBurnTarget)

                }
            }.show(fragmentManager, "HealthSummaryMetricBottomSheet")
        }
    }
}
