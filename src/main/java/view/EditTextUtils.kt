package view

import android.view.View

/**
 * The object form CreateProfileFragment2 calls the focus helper in.
 */
object EditTextUtils {

    /** Focuses the field and opens the keyboard for it, as FocusUtils.requestFocus does. */
    fun focusAndShowKeyboard(view: View) = FocusUtils.requestFocus(view)
}
