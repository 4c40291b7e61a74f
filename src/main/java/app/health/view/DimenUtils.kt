/*
 * Converts dp to pixels using one density value, read from the application's dp_1 dimension on
 * first use and then cached. Int results truncate, so 1.5 dp at density 3 gives 4.5 and then 4
 * pixels.
 */
package app.health.view

import com.zenvavo.app.ZenvaVoApplication
import com.zenvavo.app.R

fun Number.dpToPxFloat(): Float {
    return density * this.toFloat()
}

fun Number.dpToPx(): Int {
    return this.dpToPxFloat().toInt()
}

val density: Float by lazy { getDp1Dimension() }

private fun getDp1Dimension(): Float {
    return ZenvaVoApplication.getInstance().resources.getDimension(R.dimen.dp_1)
}

val Number.dp: Int get() = dpToPx()

val Number.dpFloat: Float get() = dpToPxFloat()

/** The same conversions, for the callers that write DimenUtils.dpToPx(12). */
object DimenUtils {
    fun dpToPx(value: Number): Int = value.dpToPx()

    fun dpToPxFloat(value: Number): Float = value.dpToPxFloat()
}
