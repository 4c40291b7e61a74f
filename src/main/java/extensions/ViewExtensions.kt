package extensions

import android.view.View
import android.widget.EditText

/** Sets the view's click listener. */
fun View.bindClick(listener: View.OnClickListener) {
    setOnClickListener(listener)
}

/** The EditText's text as a String; setting it replaces the text. */
var EditText.textValue: String
    get() = text?.toString().orEmpty()
    set(value) = setText(value)

fun EditText.moveCursorToEnd() {
    setSelection(text?.length ?: 0)
}
