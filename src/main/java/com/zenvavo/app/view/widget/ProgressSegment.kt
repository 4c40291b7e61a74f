/*
 * Paints a filled bar whose left and right ends are each either square or a half-circle, with an
 * optional outline. Its appearance comes from DFProgressSegment attributes at inflation, or later
 * from setAppearance. onDraw rebuilds the one shared path twice: first for the fill, then, only
 * when strokeWidth is positive, inset for the outline.
 */
package com.zenvavo.app.view.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import app.health.view.DimenUtils
import com.zenvavo.app.R

class ProgressSegment(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var solidColor = Color.WHITE
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val path = Path()
    /**
     * These public vars do not redraw when assigned; only setAppearance calls invalidate.
     */
    var strokeColor = Color.WHITE
    var strokeWidth = 0F
    var leftRoundedCorner = false
    var rightRoundedCorner = false

    constructor(context: Context) : this(context, null)

    init {
        val attributes: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.DFProgressSegment,
            0,
            0)
        try {
            solidColor = attributes.getColor(R.styleable.DFProgressSegment_segmentSolidColor, Color.WHITE)
            strokeColor = attributes.getColor(R.styleable.DFProgressSegment_segmentStrokeColor, Color.WHITE)
            strokeWidth = attributes.getDimension(R.styleable.DFProgressSegment_segmentStrokeWidth, 0F)
            val roundedCorner = attributes.getBoolean(R.styleable.DFProgressSegment_segmentRoundedCorner, false)
            // The shared roundedCorner flag turns on both ends. The per-side flags can only add
            // rounding, never remove it.
            leftRoundedCorner = roundedCorner || attributes.getBoolean(R.styleable.DFProgressSegment_segmentLeftRoundedCorner, false)
            rightRoundedCorner = roundedCorner || attributes.getBoolean(R.styleable.DFProgressSegment_segmentRightRoundedCorner, false)
        } finally {
            attributes.recycle()
        }
    }

    /**
     * Every field is overwritten. Omitted corner arguments reset both ends to square, and an
     * omitted strokeWidth gives a 1 dp outline.
     */
    fun setAppearance(solidColor: Int, strokeColor: Int, strokeWidth: Float = DimenUtils.dpToPxFloat(1), leftRoundedCorner: Boolean = false, rightRoundedCorner: Boolean = false) {
        this.solidColor = solidColor
        this.strokeColor = strokeColor
        this.strokeWidth = strokeWidth
        this.leftRoundedCorner = leftRoundedCorner
        this.rightRoundedCorner = rightRoundedCorner
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // A half-circle end uses half the height as its radius. The path starts at bottom center,
        // runs left along the bottom, up the left end, across the top, down the right end, and
        // back to where it began.
        val cornerRadius = height / 2F
        paint.color = solidColor
        paint.style = Paint.Style.FILL
        path.reset()
        path.moveTo(1F * width / 2F, 1F * height)
        if (leftRoundedCorner) {
            path.lineTo(cornerRadius, 1F * height)
            // The arc box is the leftmost square with the height as its side, swept 180 degrees
            // from bottom through left to top. With height 20 px it spans 0..20 on both axes.
            // Passing false joins the arc to the current point with a line.
            path.arcTo(0F, 0F, cornerRadius * 2, cornerRadius * 2, 90F, 180F, false)
        } else {
            path.lineTo(0F, 1F * height)
            path.lineTo(0F, 0F)
        }
        if (rightRoundedCorner) {
            path.lineTo(1F * width - cornerRadius, 0F)
            path.arcTo(1F * width - cornerRadius * 2, 0F, 1F * width, cornerRadius * 2, -90F, 180F, false)
        } else {
            path.lineTo(1F * width, 0F)
            path.lineTo(1F * width, 1F * height)
        }
        path.lineTo(1F * width / 2F, 1F * height)
        canvas.drawPath(path, paint)

        if (strokeWidth > 0F) {
            paint.color = strokeColor
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            // Inset the outline by half the stroke so it stays inside the view
            val inset = strokeWidth / 2
            // Example: height 20 and stroke 2 give inset 1 and radius 9. The left arc box becomes
            // 1..19, so the stroke's centerline runs one px inside the fill edge.
            val strokeCornerRadius = cornerRadius - inset
            path.reset()
            path.moveTo(1F * width / 2F, 1F * height - inset)
            if (leftRoundedCorner) {
                path.lineTo(inset + strokeCornerRadius, 1F * height - inset)
                path.arcTo(inset, inset, inset + strokeCornerRadius * 2, inset + strokeCornerRadius * 2, 90F, 180F, false)
            } else {
                path.lineTo(inset, 1F * height - inset)
                path.lineTo(inset, inset)
            }
            if (rightRoundedCorner) {
                path.lineTo(1F * width - inset - strokeCornerRadius, inset)
                path.arcTo(1F * width - inset - strokeCornerRadius * 2, inset, 1F * width - inset, inset + strokeCornerRadius * 2, -90F, 180F, false)
            } else {
                path.lineTo(1F * width - inset, inset)
                path.lineTo(1F * width - inset, 1F * height - inset)
            }
            path.lineTo(1F * width / 2F, 1F * height - inset)
            canvas.drawPath(path, paint)
        }
    }
}
