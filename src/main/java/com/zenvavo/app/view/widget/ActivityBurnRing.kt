/*
 * Draws a 240-degree progress arc that is open at the bottom. It paints a fixed track colour for
 * the unfilled part and the styled ring colour for the filled part. The colour is read once from
 * attributes at construction. setProgress clamps and stores the value, then invalidates, and
 * onDraw redraws from it, reusing one paint for both arcs by changing its colour before each one.
 */
package com.zenvavo.app.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.zenvavo.app.R
import app.health.view.DimenUtils

/**
 * 活动燃烧进度环
 */
class ActivityBurnRing @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : View(context, attrs) {
    // 环粗
    private val strokeWidth = DimenUtils.dpToPxFloat(12)
    // 画笔
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@ActivityBurnRing.strokeWidth
        strokeCap = Paint.Cap.ROUND
    }
    // 圈颜色
    private val ringColor: Int

    // 进度值 [0, 100]
    private var progress = 0

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.DFActivityBurnRing, 0, 0)
        try {
            // 初始化
            ringColor = typedArray.getColor(R.styleable.DFActivityBurnRing_ringColor, Color.WHITE)
        } finally {
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The track is skipped at 100 because the foreground covers it fully. Both arcs are inset
        // by half the stroke so the round stroke stays inside the view; the start angle of -210
        // degrees is at the lower left, and the 240-degree sweep runs clockwise to the lower
        // right.
        if (progress < 100) {
            // 背景
            paint.color = Color.parseColor("#EEEEEE")
            canvas.drawArc(
                strokeWidth / 2, strokeWidth / 2,
                width - strokeWidth / 2, height - strokeWidth / 2,
                -210f, 240f,
                false, paint
            )
        }
        // The sweep scales linearly with progress, so 50 gives 120 degrees and 100 gives the full
        // 240.
        if (progress > 0) {
            // 改颜色
            paint.color = ringColor
            // 前景
            canvas.drawArc(
                strokeWidth / 2, strokeWidth / 2,
                width - strokeWidth / 2, height - strokeWidth / 2,
                -210f, 240f * progress / 100,
                false, paint
            )
        }
    }

    /**
     * Out-of-range values are clamped, so 130 draws a full ring and -5 draws only the track.
     */
    fun setProgress(progress: Int) {
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }
}
