/*
 * Compound view that inflates its layout into itself and shows one TwelveMeridiansTime as a title,
 * subtitle, icon and branch-with-range line. The four child views are captured once in init, and
 * each setTime call overwrites all of them.
 */
package com.zenvavo.app.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavo.app.bean.TwelveMeridiansTime
import com.zenvavo.app.databinding.ViewTwelveMeridiansTimeBinding

class TwelveMeridiansTimeView (context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val titleView: TextView
    private val subTitleView: TextView
    private val iconView: ImageView
    private val rangeView: TextView

    init {
        val binding = ViewTwelveMeridiansTimeBinding.inflate(LayoutInflater.from(context), this, true)
        titleView = binding.titleTV
        subTitleView = binding.subTitleTV
        iconView = binding.iconIV
        rangeView = binding.rangeTV
    }

    @SuppressLint("SetTextI18n")
    fun setTime(time: TwelveMeridiansTime) {
        titleView.text = time.title
        subTitleView.text = time.subTitle
        iconView.setImageResource(time.icon)
        // The branch is followed by the range in parentheses, so branch B with range R reads
        // "B(R)".
        rangeView.text = "${time.branch}(${time.timeRange})"
    }
}
