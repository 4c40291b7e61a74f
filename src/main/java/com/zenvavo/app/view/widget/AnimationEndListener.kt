/*
 * Forwards the end of any animator it is attached to into the picker view's onAnimationFinished
 * callback.
 */
package com.zenvavo.app.view.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimationEndListener(private val view: DateRangePickView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.onAnimationFinished()
    }
}
