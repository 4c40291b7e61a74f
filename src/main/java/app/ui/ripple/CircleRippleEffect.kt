/*
 * A ripple shape that draws a filled or stroked circle, as set by the paint, centered at the given
 * point. It defaults to a 500 duration with a DecelerateInterpolator of factor 2.
 */
package app.ui.ripple

import android.animation.TimeInterpolator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.view.animation.DecelerateInterpolator
import guide.RippleShape

class CircleRippleEffect(
    private val radiusScale: Float,
    override val duration: Long = DEFAULT_DURATION,
    override val interpolator: TimeInterpolator = DEFAULT_INTERPOLATOR,
) : RippleShape {
    override fun draw(canvas: Canvas, point: PointF, scale: Float, paint: Paint) {
        // The radius grows linearly with scale. For example, radiusScale 200 at scale 0.5 gives a
        // radius of 100.
        canvas.drawCircle(point.x, point.y, scale * radiusScale, paint)
    }

    companion object {
        private val DEFAULT_INTERPOLATOR = DecelerateInterpolator(2f)
        private val DEFAULT_DURATION = 500L
    }
}
