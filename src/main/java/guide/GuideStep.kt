package guide

import android.view.View

/** One step of a guide: the target to highlight, the layout shown over the window and the highlight's shape. */
class GuideStep private constructor(
    val targetView: View?,
    val guideLayout: View?,
    val highlight: RippleShape?,
    val layoutListener: GuideLayoutListener?,
) {
    class Builder {
        private var targetView: View? = null
        private var guideLayout: View? = null
        private var highlight: RippleShape? = null
        private var layoutListener: GuideLayoutListener? = null

        fun setTargetView(view: View) = apply { targetView = view }
        fun setGuideLayout(view: View) = apply { guideLayout = view }
        fun setHighlight(shape: RippleShape) = apply { highlight = shape }
        fun setLayoutListener(listener: GuideLayoutListener) = apply { layoutListener = listener }
        fun build() = GuideStep(targetView, guideLayout, highlight, layoutListener)
    }
}
