package util

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import com.google.android.material.tabs.TabLayout

object TabLayoutHelper {

    /** The tabs carry their own text views and selected styles, so the grey tap ripple is removed. */
    fun initTabLayout(tabLayout: TabLayout) {
        tabLayout.tabRippleColor = null
    }

    /**
     * Grows the area that takes the view's taps by the given pixels on each side (negative left
     * and top move those edges outwards), through a TouchDelegate on its parent.
     */
    fun expandTouchArea(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        val parent = view.parent as? View ?: return
        parent.post {
            val area = Rect()
            view.getHitRect(area)
            area.set(area.left + left, area.top + top, area.right + right, area.bottom + bottom)
            parent.touchDelegate = TouchDelegate(area, view)
        }
    }
}
