package com.zenvavo.app.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.view.children

/**
 * The danmu strip of the interaction page: its InteractDanmuViews cross it from right to left, one
 * every LAUNCH_INTERVAL in two alternating rows, and the list starts over when it has run out.
 */
class InteractDanmuContainer(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val danmuList = mutableListOf<InteractDanmuView>()
    private var next = 0
    private var launched = 0
    private var running = false

    private val launcher = object : Runnable {
        override fun run() {
            if (danmuList.isEmpty()) {
                running = false
                return
            }
            if (next >= danmuList.size) next = 0
            launch(danmuList[next++])
            postDelayed(this, LAUNCH_INTERVAL)
        }
    }

    /**
     * Replaces the list and clears the strip; start() sets it going.
     */
    fun setDanmuList(list: List<InteractDanmuView>) {
        release()
        danmuList.addAll(list)
    }

    /**
     * The new danmu is the next to cross.
     */
    fun addDanmu(danmu: InteractDanmuView) {
        danmuList.add(next.coerceAtMost(danmuList.size), danmu)
    }

    fun start() {
        if (running || danmuList.isEmpty()) return
        running = true
        post(launcher)
    }

    fun release() {
        removeCallbacks(launcher)
        running = false
        children.forEach { it.animate().cancel() }
        removeAllViews()
        danmuList.clear()
        next = 0
    }

    private fun launch(danmu: InteractDanmuView) {
        // A danmu still crossing from the last round waits for the next one.
        if (danmu.parent != null) return
        addView(danmu, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        danmu.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        danmu.translationY = (launched++ % 2) * height / 2f
        danmu.translationX = width.toFloat()
        danmu.animate()
            .translationX(-danmu.measuredWidth.toFloat())
            .setDuration(CROSS_DURATION)
            .setInterpolator(LinearInterpolator())
            .withEndAction { removeView(danmu) }
    }

    companion object {
        private const val LAUNCH_INTERVAL = 1500L
        private const val CROSS_DURATION = 6000L
    }
}
