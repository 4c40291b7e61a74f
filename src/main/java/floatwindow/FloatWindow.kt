package floatwindow

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import draggable.WindowDraggable

/**
 * A view floating over an activity's content (in its window, so no overlay permission is needed), placed by gravity
 * and x/y offsets from that edge, optionally draggable. FloatWindow.with(activity)…show().
 */
class FloatWindow private constructor(private val activity: Activity) {
    private var contentView: View? = null
    private var draggable: WindowDraggable? = null
    private var onClick: ((View, FloatWindow) -> Unit)? = null
    private var gravity = Gravity.TOP or Gravity.START
    private var offsetX = 0
    private var offsetY = 0

    fun setContentView(view: View) = apply { contentView = view }
    fun setDraggable(draggable: WindowDraggable) = apply { this.draggable = draggable }
    fun setOnClickListener(listener: (View, FloatWindow) -> Unit) = apply { onClick = listener }

    /** x and y are the distances from the edges gravity names. */
    fun setGravity(gravity: Int, x: Int, y: Int) = apply {
        this.gravity = gravity
        offsetX = x
        offsetY = y
    }

    fun show() {
        val view = contentView ?: return
        val root = activity.findViewById<ViewGroup>(android.R.id.content)
        (view.parent as? ViewGroup)?.removeView(view)
        val params = FrameLayout.LayoutParams(
            view.layoutParams?.width ?: ViewGroup.LayoutParams.WRAP_CONTENT,
            view.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT,
            gravity
        ).apply { setMargins(offsetX, offsetY, offsetX, offsetY) }
        root.addView(view, params)
        val click: (View) -> Unit = { v -> onClick?.invoke(v, this) }
        draggable?.attach(view, click) ?: view.setOnClickListener(click)
    }

    companion object {
        fun with(activity: Activity) = FloatWindow(activity)
    }
}
