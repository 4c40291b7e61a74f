/*
 * setStatus is the only entry point, and init calls it with null so the view starts as "-". It
 * sets the title text and its colour, and it shows the same mark on both sides for ENERGETIC or
 * OVERLOAD and hides the marks otherwise.
 */
package com.zenvavo.app.view.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.zenvavo.app.R
import com.zenvavo.app.bean.HrvStatus
import com.zenvavo.app.databinding.ViewHrvStatusTextBinding

/** An HRV status as a coloured title between two marks of its kind (none for normal); "-" without a status. */
class HrvStatusTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding = ViewHrvStatusTextBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setStatus(null)
    }

    fun setStatus(status: HrvStatus?) {
        binding.centerTV.text = status?.title ?: "-"
        // NORMAL and null share the fallback colour.
        binding.centerTV.setTextColor(
            Color.parseColor(
                when (status) {
                    HrvStatus.ENERGETIC -> "#5CC77A"
                    HrvStatus.OVERLOAD -> "#FF8080"
                    else -> "#896CDC"
                }
            )
        )
        val mark = when (status) {
            HrvStatus.ENERGETIC -> R.drawable.df_ic_hrv_status_text_energetic_prefix
            HrvStatus.OVERLOAD -> R.drawable.df_ic_hrv_status_text_overload_prefix
            else -> null
        }
        // Both marks are hidden for NORMAL and for null. The image changes only when a mark is
        // shown, so hidden views keep their previous drawable.
        binding.leftIV.isVisible = mark != null
        binding.rightIV.isVisible = mark != null
        mark?.let {
            binding.leftIV.setImageResource(it)
            binding.rightIV.setImageResource(it)
        }
    }
}
