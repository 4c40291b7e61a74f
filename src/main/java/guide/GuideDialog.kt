/*
 * Runs a step-by-step guide in a translucent full-window dialog whose content is an Overlay that
 * paints the dim colour and animates a cut-out around each step's target. show() waits showDelay
 * on the main looper, then opens the dialog at step 0. Every tap that reaches the overlay calls
 * showStep(index + 1), which hides the old step, swaps in the new guide layout and restarts the
 * highlight. index and skipped are the shared state: stepping past the last index dismisses, and
 * the dismiss listener reports skipped only if a cancel came first.
 */
package guide

import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

/**
 * A full-window dialog that dims the screen, cuts each step's highlight out around its target and shows the step's
 * guide layout on top (at window coordinates). A tap outside the guide layout's own clickable views moves on to the
 * next step; after the last one the dialog closes.
 */
class GuideDialog private constructor(
    private val activity: Activity,
    private val steps: List<GuideStep>,
    private val backgroundColor: Int,
    private val showDelay: Long,
    private val listener: GuideListener?,
) {
    private val overlay = Overlay(activity)
    private val dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar).apply {
        setContentView(overlay)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // The back key cancels the dialog, and a cancel is followed by the dismiss below, so this
        // flag is how that listener tells a skip from a normal close.
        setOnCancelListener { skipped = true }
        setOnDismissListener {
            // showStep dismisses before it reaches its own hide call, so it never hides the last
            // step; that step is hidden here instead, and with index still -1 nothing is called.
            steps.getOrNull(index)?.layoutListener?.onGuideHidden()
            if (skipped) listener?.onGuideSkipped() else listener?.onGuideDismissed()
        }
    }
    private var index = -1
    private var skipped = false

    init {
        overlay.setOnClickListener { showStep(index + 1) }
    }

    fun show() {
        Handler(Looper.getMainLooper()).postDelayed({
            // The delay can outlive the activity, and a dialog cannot be attached to the window of
            // a finishing or destroyed activity.
            if (activity.isFinishing || activity.isDestroyed) return@postDelayed
            dialog.show()
            showStep(0)
        }, showDelay)
    }

    fun dismiss() {
        if (dialog.isShowing) dialog.dismiss()
    }

    private fun showStep(next: Int) {
        // With three steps, a tap at index 2 asks for step 3, finds none and closes; an empty list
        // closes at once and reports dismissed.
        val step = steps.getOrNull(next) ?: return dismiss()
        steps.getOrNull(index)?.layoutListener?.onGuideHidden()
        index = next
        overlay.removeAllViews()
        step.guideLayout?.let { layout ->
            (layout.parent as? ViewGroup)?.removeView(layout)
            overlay.addView(layout, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            layout.post { step.layoutListener?.onGuideLayoutReady() }
        }
        overlay.highlight(step)
    }

    private inner class Overlay(context: Context) : FrameLayout(context) {
        private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        private var step: GuideStep? = null
        private var scale = 0f
        private var animator: ValueAnimator? = null

        init {
            setWillNotDraw(false)
            // The cut-out needs its own layer to clear the dim colour.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }

        fun highlight(step: GuideStep) {
            this.step = step
            animator?.cancel()
            animator = null
            val shape = step.highlight ?: return invalidate()
            animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = shape.duration
                interpolator = shape.interpolator
                addUpdateListener { scale = it.animatedValue as Float; invalidate() }
            }
            animator?.start()
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawColor(backgroundColor)
            val target = step?.targetView ?: return
            val shape = step?.highlight ?: return
            val own = IntArray(2).also { getLocationOnScreen(it) }
            val at = IntArray(2).also { target.getLocationOnScreen(it) }
            // Subtracting the overlay's own screen position gives overlay coordinates: an 80x40
            // target at (100, 300) over an overlay at (0, 50) is centred at (140, 270).
            val center = PointF(at[0] - own[0] + target.width / 2f, at[1] - own[1] + target.height / 2f)
            shape.draw(canvas, center, scale, clearPaint)
        }
    }

    class Builder(private val activity: Activity) {
        private val steps = mutableListOf<GuideStep>()
        private var backgroundColor = Color.parseColor("#80000000")
        private var showDelay = 0L
        private var listener: GuideListener? = null

        fun addSteps(vararg step: GuideStep) = apply { steps.addAll(step) }
        fun setBackgroundColor(color: Int) = apply { backgroundColor = color }
        fun setShowDelay(delay: Long) = apply { showDelay = delay }
        fun setGuideListener(listener: GuideListener) = apply { this.listener = listener }
        fun build() = GuideDialog(activity, steps, backgroundColor, showDelay, listener)
    }
}
