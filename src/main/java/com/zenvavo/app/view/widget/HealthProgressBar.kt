/*
 * Draws a fixed three-band bar plus a marker bitmap that setIndicatorState places. Callers pass a
 * band index and a 0–1 position within that band; onDraw lays the bands out at hard-coded dp
 * offsets and picks the marker image for that band. Until setIndicatorState is called with 0, 1 or
 * 2, only the bands are drawn.
 */
package com.zenvavo.app.view.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.health.view.DimenUtils
import com.zenvavo.app.R

class HealthProgressBar(context: Context, attr: AttributeSet?) : View(context, attr) {
    private val indicatorRect = RectF()
    private val paint: Paint
    /**
     * Each marker bitmap is decoded on the first draw that needs it and then kept for the life of
     * the view.
     */
    private val mBadIndicatorBitmap by lazy {
        BitmapFactory.decodeResource(
            context.resources,
            R.drawable.df_ic_health_progress_bar_bad_indicator
        )
    }
    private val mNormalIndicatorBitmap by lazy {
        BitmapFactory.decodeResource(
            context.resources,
            R.drawable.df_ic_health_progress_bar_normal_indicator
        )
    }
    private val mGoodIndicatorBitmap by lazy {
        BitmapFactory.decodeResource(
            context.resources,
            R.drawable.df_ic_health_progress_bar_good_indicator
        )
    }
    /**
     * -1 means no marker; only 0, 1 and 2 select a bitmap in onDraw.
     */
    private var indicatorType = -1
    private var progress = 0f

    init {
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }
    }

    fun setIndicatorState(type: Int, value: Float) {
        indicatorType = type
        // Clamping keeps the marker inside its band, so 1.4 becomes 1.
        progress = value.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 画损伤
        paint.color = Color.parseColor("#FFA1A1")
        // The bands are each 75dp wide with 3dp gaps, starting at 0, 78 and 156dp, and all span
        // 17–22dp vertically.
        canvas.drawRoundRect(
            0f, DimenUtils.dpToPxFloat(17),
            DimenUtils.dpToPxFloat(75), DimenUtils.dpToPxFloat(22),
            DimenUtils.dpToPxFloat(8), DimenUtils.dpToPxFloat(8), paint
        )
        // 画普通
        paint.color = Color.parseColor("#F3C3FF")
        canvas.drawRoundRect(
            DimenUtils.dpToPxFloat(78), DimenUtils.dpToPxFloat(17),
            DimenUtils.dpToPxFloat(153), DimenUtils.dpToPxFloat(22),
            DimenUtils.dpToPxFloat(8), DimenUtils.dpToPxFloat(8), paint
        )
        // 画良好
        paint.color = Color.parseColor("#B3F495")
        canvas.drawRoundRect(
            DimenUtils.dpToPxFloat(156), DimenUtils.dpToPxFloat(17),
            DimenUtils.dpToPxFloat(231), DimenUtils.dpToPxFloat(22),
            DimenUtils.dpToPxFloat(8), DimenUtils.dpToPxFloat(8), paint
        )

        // 画滑块
        val bitmap: Bitmap? = when (indicatorType) {
            0 -> mBadIndicatorBitmap
            1 -> mNormalIndicatorBitmap
            2 -> mGoodIndicatorBitmap
            else -> null
        }
        bitmap?.let {
            // The band index times the 78dp band pitch, plus up to 55dp of travel; with the 20dp
            // marker width, 55 + 20 = 75 keeps the marker within its band. For type 1 and progress
            // 0.5 this gives 78 + 27.5 = 105.5dp, so the marker covers 105.5–125.5dp.
            val l = DimenUtils.dpToPxFloat(78) * indicatorType +
                    DimenUtils.dpToPxFloat(55) * progress
            indicatorRect.set(
                l, 0f,
                l + DimenUtils.dpToPxFloat(20),
                DimenUtils.dpToPxFloat(30)
            )
            canvas.drawBitmap(it, null, indicatorRect, paint)
        }
    }

    companion object
}
