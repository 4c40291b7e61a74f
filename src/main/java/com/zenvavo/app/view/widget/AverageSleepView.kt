/*
 * Sorts an average sleep duration in minutes into three bands and shows each band's label, colour,
 * icon and avatar. It also places the progress indicator within the band and shows the duration as
 * hours and minutes, so 415 gives 6小时55分. Below 390 minutes is 不足, 390 to 450 inclusive is 标准, and
 * above 450 is 充足. Each band passes its index (0, 1 or 2) and the fraction of that band reached to
 * the indicator.
 */
package com.zenvavo.app.view.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavo.app.R
import com.zenvavo.app.bean.UserCharacter
import com.zenvavo.app.databinding.ViewAverageSleepBinding

class AverageSleepView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : ConstraintLayout(context, attrs) {

    // viewBinding
    private val binding: ViewAverageSleepBinding = ViewAverageSleepBinding.inflate(LayoutInflater.from(context), this, true)

    // 角色
    val characterIcon: ImageView = binding.character

    // 状态
    val statusIcon: ImageView = binding.status
    val statusText: TextView = binding.statusText

    // 自定义 ProgressBar
    val progressBar = binding.healthProgressBar

    // 睡眠时长
    val valueText: TextView = binding.value

    fun bind(userCharacter: UserCharacter, average: Int?) {
        val sleepStatus: Int
        // A null or negative average means no data: the status shows a dash, the status icon is
        // hidden, the indicator gets index -1, and a null average shows 0小时0分 in the duration
        // text.
        if (average == null || average < 0) {
            // 默认正常
            statusText.text = "-"
            statusText.setTextColor(Color.parseColor("#000000"))
            // 状态icon
            statusIcon.visibility = GONE
            // 头像
            characterIcon.setImageResource(userCharacter.sleepNormalAvatar)
            // 进度条
            progressBar.setIndicatorState(-1, 0f)
        } else {
            // In this band, progress is the fraction of 390 reached, so 300 minutes gives about
            // 0.77.
            if (average < 390) {
                // 不足
                sleepStatus = 0
                statusText.text = "不足"
                statusText.setTextColor(Color.parseColor("#FF6B6B"))
                // 状态icon
                statusIcon.visibility = VISIBLE
                statusIcon.setImageResource(R.drawable.df_ic_health_metric_result_low)
                // 头像
                characterIcon.setImageResource(userCharacter.sleepLowAvatar)
                // 进度条
                val indicatorProgress = average * 1f / 390
                progressBar.setIndicatorState(sleepStatus, indicatorProgress)
            } else if (average in 390..450) {
                // Both ends of 390..450 are included, so 450 shows a full 1.0 in this band rather
                // than 0 in the next; 420 gives 0.5.
                sleepStatus = 1
                // 标准
                statusText.text = "标准"
                statusText.setTextColor(Color.parseColor("#896CDC"))
                // 状态icon
                statusIcon.visibility = VISIBLE
                statusIcon.setImageResource(R.drawable.df_ic_health_metric_result_normal)
                // 头像
                characterIcon.setImageResource(userCharacter.sleepNormalAvatar)
                // 进度条
                val indicatorProgress = (average - 390) * 1f / 60
                progressBar.setIndicatorState(sleepStatus, indicatorProgress)
            } else {
                // The top band fills over its first 30 minutes: 465 gives 0.5, and 480 or more
                // shows as full.
                sleepStatus = 2
                // 充足
                statusText.text = "充足"
                statusText.setTextColor(Color.parseColor("#5CDC65"))
                // 状态icon
                statusIcon.visibility = VISIBLE
                statusIcon.setImageResource(R.drawable.df_ic_health_metric_result_great)
                // 头像
                characterIcon.setImageResource(userCharacter.sleepGreatAvatar)
                // 进度条
                val indicatorProgress =
                    if (average < 480) (average - 450) * 1f / 30
                    else 1f // 满格
                progressBar.setIndicatorState(sleepStatus, indicatorProgress)
            }
        }
        // 时长
        valueText.text = "平均睡眠时长：${(average ?: 0) / 60}小时${(average ?: 0) % 60}分"
    }
}
