/*
 * Draws a two-value pie. setValues stores both counts and invalidates. onDraw then chooses one of
 * four cases: a dashed placeholder when both values are zero, a single full color when either one
 * is zero, or a full circle in the first color with a wedge for the second laid over it. The
 * center and radius come from width alone.
 */
package com.zenvavo.app.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.health.view.DimenUtils

class PKRecordPieView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Assigning these fields directly does not redraw the view; setValues does.
     */
    var firstValue: Int = 0
    var secondValue: Int = 0
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var cachedDashPathEffect: DashPathEffect? = null

    // Dash length splits the circumference into 44 equal parts, created once from the first known width
    private val dashPathEffect: DashPathEffect
        get() {
            if (cachedDashPathEffect == null) {
                val dash = (Math.PI * width / 44).toFloat()
                cachedDashPathEffect = DashPathEffect(floatArrayOf(dash, dash), 0F)
            }
            return cachedDashPathEffect!!
        }

    fun setValues(first: Int, second: Int) {
        firstValue = first
        secondValue = second
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val originX = width / 2F
        val originY = originX
        val radius = originX
        if (firstValue == 0 && secondValue == 0) {
            paint.style = Paint.Style.FILL
            paint.color = Color.parseColor("#EBE2FF")
            canvas.drawCircle(originX, originY, radius, paint)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = DimenUtils.dpToPxFloat(1)
            paint.color = Color.parseColor("#896CDC")
            // The ring is drawn half its 1 dp stroke inside the radius, so the dashes stay within
            // the fill. The effect is cleared right after, so later fills are not dashed.
            paint.pathEffect = dashPathEffect
            canvas.drawCircle(originX, originY, radius - DimenUtils.dpToPxFloat(0.5), paint)
            paint.pathEffect = null
        } else if (firstValue == 0) {
            paint.style = Paint.Style.FILL
            paint.color = Color.parseColor("#97CFFF")
            canvas.drawCircle(originX, originY, radius, paint)
        } else if (secondValue == 0) {
            paint.style = Paint.Style.FILL
            paint.color = Color.parseColor("#B491FF")
            canvas.drawCircle(originX, originY, radius, paint)
        } else {
            paint.style = Paint.Style.FILL
            paint.color = Color.parseColor("#B491FF")
            canvas.drawCircle(originX, originY, radius, paint)
            paint.color = Color.parseColor("#97CFFF")
            // The wedge starts at the top (-90 degrees) and sweeps clockwise in proportion to
            // secondValue. For example, first 3 and second 1 give 1 * 360 / 4 = 90 degrees, a
            // quarter from twelve to three o'clock.
            canvas.drawArc(0F, 0F, width.toFloat(), width.toFloat(), -90F, secondValue * 360F / (secondValue + firstValue), true, paint)
        }
    }
}
