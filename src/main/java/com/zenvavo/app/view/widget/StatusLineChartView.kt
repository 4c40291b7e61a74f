/*
 * Draws twelve fixed columns of range bars. onDraw paints a light track for each slot, then
 * drawBar lays each LineData over its track as a vertical capsule or a dot. setData swaps the list
 * and invalidates; entries past index 11 are never drawn.
 */
package com.zenvavo.app.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.health.view.DimenUtils
import kotlin.math.max

class StatusLineChartView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var data: List<LineData>? = null
    private val mPaint by lazy { createPaint() }
    /**
     * maxValue and minValue are fractions of the 53 dp height, where 0 maps to the bottom and 1 to
     * the top.
     */
    data class LineData(val maxValue: Float, val minValue: Float, val color: Int = Color.parseColor("#FF6870"))

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mPaint.color = Color.parseColor("#F4F4F4")
        var left = 0
        for (i in 0 until 12) {
            left = i * 12
            canvas.drawRoundRect(DimenUtils.dpToPxFloat(left), 0F, DimenUtils.dpToPxFloat(left + 4), DimenUtils.dpToPxFloat(53), DimenUtils.dpToPxFloat(4) / 2, DimenUtils.dpToPxFloat(4) / 2, mPaint)
        }
        mPaint.color = Color.parseColor("#696969")
        for (i in 0 until 12) {
            // getOrNull lets a null or short list leave the later slots as empty tracks.
            drawBar(i, data?.getOrNull(i), canvas)
        }
    }

    private fun drawBar(index: Int, lineData: LineData?, canvas: Canvas) {
        // Skips inverted ranges and any range whose maximum is not above zero.
        if (lineData == null || lineData.maxValue < lineData.minValue || lineData.maxValue <= 0.0F) {
            return
        }
        val startX = DimenUtils.dpToPxFloat(index * 12)
        val stopX = DimenUtils.dpToPxFloat(index * 12 + 4)
        // Example: max 0.8 and min 0.2 give a bar from 10.6 dp to 42.4 dp.
        val startY = DimenUtils.dpToPxFloat((1 - lineData.maxValue) * 53)
        val stopY = DimenUtils.dpToPxFloat((1 - lineData.minValue) * 53)
        paintColor(lineData.color)
        // Ranges shorter than the bar width are drawn as a dot
        if ((stopY - startY) <= DimenUtils.dpToPxFloat(4)) {
            // The dot is centered 2 dp above stopY. Its center is kept at least 2 dp below the
            // top, so the circle never reaches above the top edge.
            canvas.drawCircle(startX + DimenUtils.dpToPxFloat(4) / 2, max(stopY - DimenUtils.dpToPxFloat(4) / 2, DimenUtils.dpToPxFloat(4) / 2), DimenUtils.dpToPxFloat(4) / 2, mPaint)
        } else {
            canvas.drawRoundRect(startX, startY, stopX, stopY, DimenUtils.dpToPxFloat(4) / 2, DimenUtils.dpToPxFloat(4) / 2, mPaint)
        }
    }

    private fun paintColor(color: Int) {
        mPaint.color = color
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The 136 dp width fits the last track, which ends at 11 * 12 + 4 = 136.
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(DimenUtils.dpToPx(136), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(DimenUtils.dpToPx(53), MeasureSpec.EXACTLY))
    }

    fun setData(lines: List<LineData>?) {
        data = lines
        invalidate()
    }

    companion object {
        private fun createPaint() : Paint {
            val nResult = Paint(Paint.ANTI_ALIAS_FLAG)
            nResult.style = Paint.Style.FILL
            return nResult
        }
    }
}
