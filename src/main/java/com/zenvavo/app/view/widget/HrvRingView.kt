/*
 * Draws a 270° ring whose stroke is colored by a sweep gradient rotated to begin where the arc
 * begins. The gap sits at the bottom, between 45° and 135°, and the gradient is set on the paint
 * only for the arc draw.
 */
package com.zenvavo.app.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import app.health.view.DimenUtils

class HrvRingView(context: Context, attr: AttributeSet?) : View(context, attr) {
    private val strokeWidth = DimenUtils.dpToPxFloat(16)
    private val startAngle = 135f
    private val sweepAngle = 270f
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@HrvRingView.strokeWidth
        strokeCap = Paint.Cap.ROUND
    }
    /**
     * Built on the first draw, so the gradient is centered on the view's size at that moment.
     * Rotating by startAngle maps position 0 to the arc start; 0.75 of a turn is 270°, so the
     * stops from 0 to 0.75 span the visible arc and 0.75–1 falls in the gap.
     */
    private val mSweepGradient by lazy {
        val colors = intArrayOf(
            Color.parseColor("#FF9D9D"),
            Color.parseColor("#FADEFF"),
            Color.parseColor("#F5C2FF"),
            Color.parseColor("#D6EEFF"),
            Color.parseColor("#D0FFB9"),
            Color.parseColor("#B3F593"),
            Color.parseColor("#FF9D9D")
        )
        val positions = floatArrayOf(
            0f,
            0.15f,
            0.3f,
            0.45f,
            0.6f,
            0.75f,
            1f
        )
        SweepGradient(
            width / 2f,
            height / 2f,
            colors,
            positions
        ).apply {
            val matrix: Matrix = Matrix()
            val degree = startAngle
            matrix.setRotate(
                degree,
                width / 2f,
                height / 2f
            )
            setLocalMatrix(matrix)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.shader = mSweepGradient
        // Insetting the oval by half the stroke width keeps the rounded stroke inside the view
        // bounds.
        canvas.drawArc(
            strokeWidth / 2, strokeWidth / 2, width - strokeWidth / 2, height - strokeWidth / 2,
            startAngle, sweepAngle, false, paint
        )
        paint.shader = null
    }
}
