package com.zenvavo.app.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavo.app.R
import com.zenvavo.app.databinding.ViewPkTodayCompareItemBinding

/**
 * Today's figure of the user (left) against the partner's (right), attr pkTodayCompareItemType: step,
 * activity_record, standing_time; the bar is split in proportion. A long press on a hand reports
 * (fromGuide, userHand, left, right).
 */
class PKTodayCompareItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val binding = ViewPkTodayCompareItemBinding.inflate(LayoutInflater.from(context), this, true)
    private var left = 0
    private var right = 0
    private var onInteractionLongClick: ((Boolean, Boolean, Int, Int) -> Unit)? = null

    /** The user's hand, which the PK guide points at. */
    val leftHandIV: ImageView = binding.meInteractIV

    init {
        val type = context.obtainStyledAttributes(attrs, R.styleable.DFPKTodayCompareItemView).run {
            getInt(R.styleable.DFPKTodayCompareItemView_pkTodayCompareItemType, 0).also { recycle() }
        }
        val (icon, title, suffix) = when (type) {
            1 -> Triple(R.drawable.df_ic_pk_activity_record, "活动记录", "千卡")
            2 -> Triple(R.drawable.df_ic_pk_standing_time, "站立时间", "小时")
            else -> Triple(R.drawable.df_ic_pk_today_step, "今日步数", "步")
        }
        binding.itemIV.setImageResource(icon)
        binding.titleTV.text = title
        binding.meSuffixTV.text = suffix
        binding.partnerSuffixTV.text = suffix
        binding.meInteractIV.setOnLongClickListener {
            onInteractionLongClick?.invoke(false, true, left, right)
            true
        }
        binding.partnerInteractIV.setOnLongClickListener {
            onInteractionLongClick?.invoke(false, false, left, right)
            true
        }
    }

    fun setValues(left: Int, right: Int) {
        this.left = left
        this.right = right
        binding.meValueTV.text = left.toString()
        binding.partnerValueTV.text = right.toString()
        // Equal halves while neither side has a value.
        val total = left + right
        (binding.meStub.layoutParams as LayoutParams).horizontalWeight = if (total > 0) left.toFloat() / total else 1f
        (binding.partnerStub.layoutParams as LayoutParams).horizontalWeight = if (total > 0) right.toFloat() / total else 1f
        binding.meStub.requestLayout()
    }

    fun setOnInteractionLongClick(listener: (fromGuide: Boolean, userHand: Boolean, left: Int, right: Int) -> Unit) {
        onInteractionLongClick = listener
    }

    /** The guide's long press stands for one on the user's hand. */
    fun triggerInteraction() {
        onInteractionLongClick?.invoke(true, true, left, right)
    }
}
