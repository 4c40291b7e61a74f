package text

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** A tappable stretch of text in the given colour; the TextView needs LinkMovementMethod. */
class LinkSpan(private val color: Int, onClick: () -> Unit) : ClickableSpan() {

    private val action = onClick

    override fun onClick(widget: View) = action()

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = color
    }
}
