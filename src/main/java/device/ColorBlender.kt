package device

import androidx.core.graphics.ColorUtils

object ColorBlender {
    /** The colour the given fraction of the way from one colour to the other (0: from, 1: to). */
    fun blend(from: Int, to: Int, fraction: Float): Int = ColorUtils.blendARGB(from, to, fraction)
}
