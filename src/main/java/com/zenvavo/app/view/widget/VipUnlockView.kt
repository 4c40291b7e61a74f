/*
 * Linear layout holding one text view whose glyphs are filled with a vertical three-stop gold
 * gradient. setContent sets the text, then installs a LinearGradient on that view's own paint. The
 * shader stays for later draws until the next setContent replaces it.
 */
package com.zenvavo.app.view.widget

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvavo.app.databinding.ViewVipUnlockBinding

/**
 * vip解锁功能描述TextView,VipUnlockView
 */
class VipUnlockView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val contentView: TextView

    init {
        val binding = ViewVipUnlockBinding.inflate(LayoutInflater.from(context), this, true)
        contentView = binding.contentTV

    }

    fun setContent(content: String?) {
        contentView.text = content

        val textPaint = contentView.paint
        val textWidth = textPaint.measureText(contentView.text.toString())
        // Text size stands in for glyph height, so the gradient runs from y 0 to the font size and
        // is clamped beyond. With 16px text, the middle stop falls at y 8.
        val textHeight = textPaint.textSize

        // 创建垂直渐变
        val linearGradient = LinearGradient(
            textWidth / 2, 0f,  // 起点 (x1, y1)
            textWidth / 2, textHeight,  // 终点 (x2, y2)
            intArrayOf(
                Color.parseColor("#FFE1A0"),
                Color.parseColor("#FFFEF4"),
                Color.parseColor("#FFF9B5"),
            ),
            floatArrayOf(0f, 0.5f, 1f),
            Shader.TileMode.CLAMP
        )

        textPaint.shader = linearGradient

        // 刷新视图
        contentView.invalidate()
    }
}
