// Stand-in for the pay SDK (pay.PaySdk): billing, which can't be had here. Every payment answers unpaid (cancelled);
// only a test may set another answer.
package pay

import android.app.Activity
import androidx.annotation.VisibleForTesting

object PaySdk {
    const val PAID = 1
    const val CANCELLED = 2
    const val FAILED = 3

    /** What pay() answers: cancelled, unless a test sets it. */
    @VisibleForTesting
    var answer: Int = CANCELLED

    fun pay(payInfo: String, activity: Activity): Int = answer
}
