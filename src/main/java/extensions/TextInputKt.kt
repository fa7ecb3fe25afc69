package extensions

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import view.hideKeyboard

/**
 * Keeps the current text but stores it as a Spannable, so spans can be set on it later.
 */
fun TextView.prepareSpannableText() {
    setText(text, TextView.BufferType.SPANNABLE)
}

/**
 * The keyboard's Done action hides the keyboard and takes the focus off the field. Other actions
 * are left to the default handling.
 */
fun EditText.setupDismiss() {
    setOnEditorActionListener { view, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            view.hideKeyboard()
            view.clearFocus()
            true
        } else {
            false
        }
    }
}
