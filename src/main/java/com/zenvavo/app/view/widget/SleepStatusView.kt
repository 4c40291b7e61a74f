/*
 * Draws a fixed-size scale of five colored bars, a thin end marker, and a triangular pointer that
 * follows progress. setProgress clamps the value and invalidates. onDraw reuses one lazily created
 * paint, path and corner effect, all made by the companion factories, and places every shape at
 * fixed dp coordinates.
 */
package com.zenvavo.app.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import app.health.view.DimenUtils

class SleepStatusView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * All shapes in onDraw share this paint, so its color and pathEffect are set before each use.
     */
    private val mPaint by lazy { createPaint() }

    private var progress = 0F

    private val mIndicatorPath by lazy { createPath() }

    private val mIndicatorCornerPathEffect by lazy { createCornerPathEffect() }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var left = 0F
        for (i in 0..4) {
            mPaint.color = Color.parseColor(barColors[i])
            // Bar i spans 5 + 27i to 29 + 27i dp, so each bar is 24 dp wide with 3 dp gaps between
            // them.
            left = 5F + i * 27F
            canvas.drawRoundRect(DimenUtils.dpToPxFloat(left), DimenUtils.dpToPxFloat(11F), DimenUtils.dpToPxFloat(left + 24), DimenUtils.dpToPxFloat(21F), DimenUtils.dpToPxFloat(4), DimenUtils.dpToPxFloat(4), mPaint)
        }

        mPaint.color = Color.parseColor("#2C2020")
        canvas.drawRoundRect(DimenUtils.dpToPxFloat(136.25F), DimenUtils.dpToPxFloat(3F), DimenUtils.dpToPxFloat(137.75F), DimenUtils.dpToPxFloat(21F), DimenUtils.dpToPxFloat(0.75F), DimenUtils.dpToPxFloat(0.75F), mPaint)

        mPaint.color = Color.parseColor("#EBDBFF")
        mPaint.pathEffect = mIndicatorCornerPathEffect
        mIndicatorPath.reset()
        // Place the indicator inside the bar that the progress falls into
        val indicatorLeft = when {
            progress >= 0.8F -> {
                108 + (progress - 0.8F) / 0.2F * 24
            }
            progress >= 0.6F -> {
                81 + (progress - 0.6F) / 0.2F * 24
            }
            progress >= 0.4F -> {
                54 + (progress - 0.4F) / 0.2F * 24
            }
            progress >= 0.2F -> {
                27 + (progress - 0.2F) / 0.2F * 24
            }
            else -> {
                progress / 0.2F * 24
            }
        }
        // Builds a triangle with its tip 13 dp down at indicatorLeft + 5 and a 10 dp base along
        // the top edge. At progress 1 the base ends at 142 dp, which is the measured width.
        indicatorPath().moveTo(DimenUtils.dpToPxFloat(indicatorLeft + 5), DimenUtils.dpToPxFloat(13F))
        mIndicatorPath.lineTo(DimenUtils.dpToPxFloat(indicatorLeft), 0F)
        mIndicatorPath.lineTo(DimenUtils.dpToPxFloat(indicatorLeft + 5 + 5), 0F)
        mIndicatorPath.lineTo(DimenUtils.dpToPxFloat(indicatorLeft + 5), DimenUtils.dpToPxFloat(13F))
        canvas.drawPath(mIndicatorPath, mPaint)

        // The effect is cleared so the bars in the next frame are drawn without the corner effect.
        mPaint.pathEffect = null
    }

    private fun indicatorPath(): Path = mIndicatorPath

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Ignores the parent's measure specs and always reports 142 by 21 dp.
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(DimenUtils.dpToPx(142F), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(DimenUtils.dpToPx(21F), MeasureSpec.EXACTLY))
    }

    fun setProgress(value: Float) {
        // Clamping keeps indicatorLeft within 0..132, so the pointer never moves past the bars.
        progress = value.coerceIn(0F, 1F)
        invalidate()
    }

    companion object {

        val barColors = arrayOf("#1A71A0FF", "#3371A0FF", "#6671A0FF", "#9971A0FF", "#71A0FF")

        private fun createPaint(): Paint {
            var nResult = Paint(Paint.ANTI_ALIAS_FLAG)
            nResult.style = Paint.Style.FILL
            return nResult
        }

        private fun createPath(): Path {
            return Path()
        }

        private fun createCornerPathEffect(): CornerPathEffect {
            return CornerPathEffect(DimenUtils.dpToPxFloat(2))
        }
    }

}
