/*
 * Shows a segmented range bar for one health metric, a marker for where a value falls, and the
 * user's avatar and nickname. setData rebuilds three parallel rows (segment bars, segment titles
 * and range labels) with one weighted column per segment so the columns line up. updatePosition
 * finds the segment that holds a value and, after layout, moves the marker to that segment.
 * Placement uses the config's segment count and the same 10dp gaps that setData applies, so both
 * calls need the same config for the marker to line up.
 */
package com.zenvavo.app.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Size
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.health.view.DimenUtils
import image.ImageLoader
import com.zenvavo.app.bean.HealthSummaryMetricConfig
import com.zenvavo.app.databinding.ViewHealthSummaryMetricBinding
import de.hdodenhof.circleimageview.CircleImageView

class HealthSummaryMetricView(context: Context, attr: AttributeSet?) :
    ConstraintLayout(context, attr) {
    private val titleContainer: LinearLayout
    private val container: LinearLayout
    private val rangeContainer: LinearLayout
    private val unitView: TextView
    private val positionIndicatorView: ImageView
    private val avatarView: CircleImageView
    private val nicknameView: TextView

    init {
        val binding =
            ViewHealthSummaryMetricBinding.inflate(LayoutInflater.from(context), this, true)
        titleContainer = binding.titleContainer
        container = binding.container
        rangeContainer = binding.rangeContainer
        unitView = binding.unitText
        positionIndicatorView = binding.positionIcon
        avatarView = binding.avatarImage
        nicknameView = binding.nicknameText
    }

    fun updatePosition(config: HealthSummaryMetricConfig, value: Float) {
        val segmentSize = config.progressSegmentConfigList.size
        // With no segments nothing is placed, and a value that no segment's inRange accepts leaves
        // the marker where it was.
        if (segmentSize > 0) {
            val targetIndex = config.progressSegmentConfigList.indexOfFirst {
                it.inRange(value)
            }
            if (targetIndex < 0) return
            // Posting defers the placement until the container has been laid out, so that its
            // width is known.
            container.post {
                placeIndicator(this, segmentSize, targetIndex, config)
            }
        }

    }

    /**
     * Loads the avatar at 20dp square; the border color differs between the current user and
     * another user.
     */
    fun setUserInfo(isSelf: Boolean, avatarUrl: String?, nickname: String?) {
        ImageLoader.load(
            avatarView,
            avatarUrl,
            size = Size(
                DimenUtils.dpToPx(20),
                DimenUtils.dpToPx(20),
            )
        )
        avatarView.borderColor = Color.parseColor(if (isSelf) "#896CDC" else "#FFF45B")
        nicknameView.text = nickname
    }

    @SuppressLint("SetTextI18n")
    fun setData(config: HealthSummaryMetricConfig) {
        // Clearing all three rows first lets setData run again with a new config without stacking
        // old views.
        titleContainer.removeAllViews()
        container.removeAllViews()
        rangeContainer.removeAllViews()
        val progressSegmentConfigList = config.progressSegmentConfigList
        // Each segment adds one child to each row in index order; rangeDescList is read with the
        // same index, so it needs at least as many entries as there are segments.
        progressSegmentConfigList.forEachIndexed { index, segmentConfig ->
            ProgressSegment(context).apply {
                setAppearance(
                    segmentConfig.style.color,
                    segmentConfig.style.strokeColor,
                    leftRoundedCorner = index == 0,
                    rightRoundedCorner = index == progressSegmentConfigList.size - 1
                )
                container.addView(
                    this,
                    LinearLayout.LayoutParams(
                        0,
                        DimenUtils.dpToPx(14)
                    ).apply {
                        weight = 1f
                        // The 10dp end margin on every segment but the last must match the gap
                        // that placeIndicator subtracts.
                        marginEnd = if (index != progressSegmentConfigList.size - 1) DimenUtils.dpToPx(10) else 0
                    }
                )
            }
            TextView(context).apply {
                text = segmentConfig.desc
                setTextColor(segmentConfig.style.color)
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                typeface = Typeface.DEFAULT_BOLD
                gravity = Gravity.CENTER
            }.also {
                titleContainer.addView(
                    it,
                    LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        weight = 1f
                        marginEnd = if (index != progressSegmentConfigList.size - 1) DimenUtils.dpToPx(10) else 0
                    }
                )
            }
            TextView(context).apply {
                text = config.rangeDescList[index]
                setTextColor(Color.parseColor("#CCC6C6"))
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                typeface = Typeface.DEFAULT
                gravity = Gravity.CENTER_VERTICAL
            }.also {
                // Range labels get no margin, so their columns are slightly wider than the bar and
                // title columns.
                rangeContainer.addView(
                    it,
                    LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        weight = 1f
                    }
                )
            }
        }
        unitView.text = "单位：" + config.unit
    }

    companion object {
        private fun placeIndicator(
            view: HealthSummaryMetricView,
            size: Int,
            index: Int,
            config: HealthSummaryMetricConfig
        ) {
            // Recomputes the bar geometry from the measured width. A 340dp container with 3
            // segments gives (340 − 20) / 3 ≈ 106.7dp per segment; index 1 then gives 53.3 + 116.7
            // − 10 = 160dp, which is that segment's center moved left by 10dp.
            val segmentWidth =
                (view.container.width - (size - 1) * DimenUtils.dpToPxFloat(10)) / size
            val left =
                segmentWidth / 2 + index * (DimenUtils.dpToPxFloat(10) + segmentWidth) - DimenUtils.dpToPxFloat(
                    10
                )
            view.positionIndicatorView.layoutParams =
                (view.positionIndicatorView.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    marginStart = left.toInt()
                }
            // The marker image also switches to the style of the segment the value falls in.
            view.positionIndicatorView.setImageResource(config.progressSegmentConfigList[index].style.positionRes)
        }
    }
}
