/*
 * A ripple shape that draws a rounded rectangle centered at the given point. Its width and height
 * grow with scale while the corner radius stays fixed.
 */
package app.ui.ripple

import android.animation.TimeInterpolator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.view.animation.DecelerateInterpolator
import guide.RippleShape

class RoundRectRippleEffect(
    private val heightScale: Float,
    private val widthScale: Float,
    private val cornerRadius: Float,
    override val duration: Long = DEFAULT_DURATION,
    override val interpolator: TimeInterpolator = DEFAULT_INTERPOLATOR,
) : RippleShape {
    override fun draw(canvas: Canvas, point: PointF, scale: Float, paint: Paint) {
        // The half-extents are scaled, so the full width is widthScale times scale. For example,
        // widthScale 300 at scale 0.5 gives w = 75 and a rectangle 150 wide.
        val w = widthScale / 2 * scale
        val h = heightScale / 2 * scale
        val rect =
                RectF(point.x - w, point.y - h, point.x + w, point.y + h)
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
    }

    companion object {
        private val DEFAULT_INTERPOLATOR = DecelerateInterpolator(2f)
        private val DEFAULT_DURATION = 500L
    }
}
