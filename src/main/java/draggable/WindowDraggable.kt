/*
 * attach installs a touch listener. On the down event the listener records the finger and the
 * view's translation. Once the finger has moved past the touch slop, the gesture turns into a
 * drag, and the translation then follows the finger but stays within the parent. On release,
 * onClick runs only if no drag happened. The position fields hold one gesture's state from the
 * down event through the release.
 */
package draggable

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup

/**
 * Lets a floating view be dragged around inside its parent; a touch that doesn't move past the touch slop is a
 * click (onClick).
 */
class WindowDraggable {
    private var downX = 0f
    private var downY = 0f
    private var startX = 0f
    private var startY = 0f
    private var dragging = false

    @SuppressLint("ClickableViewAccessibility")
    fun attach(view: View, onClick: (View) -> Unit) {
        // The slop is in pixels for this device.
        val slop = ViewConfiguration.get(view.context).scaledTouchSlop
        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Screen coordinates are used because the view moves under the finger;
                    // coordinates relative to the view would shift with each move.
                    downX = event.rawX
                    downY = event.rawY
                    startX = v.translationX
                    startY = v.translationY
                    dragging = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - downX
                    val dy = event.rawY - downY
                    // Compares squared distances. With a slop of 8, a move of 6 and 6 gives 72 >
                    // 64, which starts the drag.
                    if (!dragging && dx * dx + dy * dy > slop * slop) dragging = true
                    if (dragging) {
                        // Without a ViewGroup parent, the event is consumed but the view is not
                        // moved.
                        val parent = v.parent as? ViewGroup ?: return@setOnTouchListener true
                        // The view stays inside its parent.
                        v.translationX = (startX + dx).coerceIn((-v.left).toFloat(), (parent.width - v.right).toFloat())
                        // Keeps the view inside the parent. With top 100, bottom 200 and a parent
                        // 1000 high, translationY stays between -100 and 800.
                        v.translationY = (startY + dy).coerceIn((-v.top).toFloat(), (parent.height - v.bottom).toFloat())
                    }
                }
                // A release after a drag gives no click.
                MotionEvent.ACTION_UP -> if (!dragging) onClick(v)
            }
            // Every event is consumed, so the view's own click handling never runs; taps reach the
            // caller only through onClick.
            true
        }
    }
}
