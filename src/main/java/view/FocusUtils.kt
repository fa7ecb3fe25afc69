package view

import android.view.View

/**
 * Focus helpers for screens that open with a field ready for input.
 */
object FocusUtils {

    /**
     * Focuses the view and opens the keyboard for it.
     */
    fun requestFocus(view: View) = view.showKeyboard()
}
