/*
 * Text view that paints a thick light-purple stroke under each laid-out line, spanning only the
 * measured text width rather than the whole view. onDraw paints the strokes before the text, so
 * the glyphs sit on top. Errors while drawing the underlines are swallowed by runCatching, and the
 * text still draws.
 */
package com.zenvavo.app.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.health.view.dpToPxFloat

/**
 * 仅仅绘制文本部分的下划线
 */
class TwelveMeridiansUnderlineTextView : AppCompatTextView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : this(context, null)

    private val underlinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 10.dpToPxFloat()
        color = Color.parseColor("#CBB5F7")
    }

    private val textBounds = Rect()


    private fun drawUnderlines(canvas: Canvas) {
        runCatching {
            val layout = layout ?: return@runCatching
            val lineCount = lineCount
            if (lineCount == 0) return@runCatching

            // 逐行绘制下划线
            for (line in 0 until lineCount) {
                // 获取当前行的baseline位置（即文字基线位置）
                val baseline = layout.getLineBaseline(line)

                // 获取当前行的起始和结束字符索引
                val start = layout.getLineStart(line)
                val end = layout.getLineEnd(line)

                // 获取行内文本内容
                val lineText = text.subSequence(start, end).toString()

                // 测量该行文本的宽度
                paint.getTextBounds(lineText, 0, lineText.length, textBounds)
                val textWidth = textBounds.width().toFloat()

                // 下划线的起始X坐标为该行的左侧位置
                val startX = layout.getLineLeft(line)

                // getLineLeft already includes any alignment offset, so centered or right-aligned
                // lines get their underline under the text.
                val endX = startX + textWidth

                // 下划线的Y坐标即基线位置
                val underlineY = baseline.toFloat()

                // 绘制水平下划线
                canvas.drawLine(startX, underlineY, endX, underlineY, underlinePaint)
            }
        }

    }



    override fun onDraw(canvas: Canvas) {
        drawUnderlines(canvas)
        super.onDraw(canvas)
    }
}
