package guide

import android.animation.TimeInterpolator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

/** The shape a guide step cuts out of the dimmed overlay around its target; it grows in with scale 0..1. */
interface RippleShape {
    val duration: Long
    val interpolator: TimeInterpolator
    fun draw(canvas: Canvas, point: PointF, scale: Float, paint: Paint)
}
