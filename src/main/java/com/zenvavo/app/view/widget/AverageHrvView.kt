/*
 * Shows the average HRV, its status text, a matching character avatar and a progress indicator
 * with three zones. bind writes the value and maps the status to an avatar and to an indicator
 * index: 0 for overload, 1 for normal, 2 for energetic. When there is no status, it resets the
 * indicator to index -1, the same state init sets.
 */
package com.zenvavo.app.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavo.app.bean.HrvStatisticsData
import com.zenvavo.app.bean.HrvStatus
import com.zenvavo.app.bean.UserCharacter
import com.zenvavo.app.databinding.ViewAverageHrvBinding
import java.util.Calendar
import app.health.view.decimal2Format

@SuppressLint("SetTextI18n")
class AverageHrvView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : ConstraintLayout(context, attrs) {

    // viewBinding
    private val binding: ViewAverageHrvBinding = ViewAverageHrvBinding.inflate(LayoutInflater.from(context), this, true)

    // 角色
    val characterIcon: ImageView = binding.character

    // 状态
    val statusTextView = binding.statusText

    // 自定义 ProgressBar
    val progressBar = binding.healthProgressBar

    // HRV 值
    val valueText: TextView = binding.value

    init {
        valueText.text = "平均HRV：-ms"
        progressBar.setIndicatorState(-1, 0f)
    }

    fun bind(userCharacter: UserCharacter, date: Calendar, dateRangeType: DateRangePickView.DateRangeType, statisticsData: HrvStatisticsData) {
        // value
        val avgHrv = statisticsData.avgHrv ?: 0f
        // A missing or non-positive average shows a dash, so the text matches the placeholder set
        // in init.
        valueText.text = "平均HRV：${if (avgHrv <= 0f) "-" else decimal2Format.format(avgHrv)}ms"

        // 结果
        val hrvStatus = statisticsData.hrvStatus
        statusTextView.setStatus(hrvStatus)
        characterIcon.setImageResource(
            when (hrvStatus) {
                // 充沛
                HrvStatus.ENERGETIC -> userCharacter.largeEnergeticAvatar
                // 正常
                HrvStatus.NORMAL -> userCharacter.largeNormalAvatar
                // 过载
                HrvStatus.OVERLOAD -> userCharacter.largeOverloadAvatar
                // 空载(默认正常)
                null -> userCharacter.largeNormalAvatar
            }
        )
        // Returning here keeps a null status out of the indicator mapping below, which then only
        // has to cover the three statuses; statisticsData.progress is not read in this case.
        if (hrvStatus == null) {
            // 重置指示器
            progressBar.setIndicatorState(-1, 0f)
            return
        }

        // 指示器
        val progress = statisticsData.progress
        when (hrvStatus) {
            // 充沛
            HrvStatus.ENERGETIC -> progressBar.setIndicatorState(2, progress)
            // 正常
            HrvStatus.NORMAL -> progressBar.setIndicatorState(1, progress)
            // 过载
            HrvStatus.OVERLOAD -> progressBar.setIndicatorState(0, progress)
        }
    }
}
