package drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * Fills the part of the oval inside the bounds that lies between the arc from startAngle over
 * sweepAngle (degrees, clockwise from 3 o'clock) and the chord closing it, e.g. a band along the
 * bottom of a round avatar.
 */
class GradientBackground : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var startAngle = 0f
    private var sweepAngle = 360f

    fun setColor(color: Int) {
        paint.color = color
        invalidateSelf()
    }

    fun setGradient(startAngle: Float, sweepAngle: Float) {
        this.startAngle = startAngle
        this.sweepAngle = sweepAngle
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        canvas.drawArc(RectF(bounds), startAngle, sweepAngle, false, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
