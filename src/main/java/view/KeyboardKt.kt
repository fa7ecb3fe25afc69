/*
 * Opens and closes the soft keyboard through the system InputMethodManager. The Activity form
 * closes it for whichever view holds focus and does nothing when no view is focused.
 */
package view

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.hideKeyboard() {
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

fun Activity.hideKeyboard() {
    currentFocus?.hideKeyboard()
}

fun View.showKeyboard() {
    // The view takes focus first, since the keyboard opens for the focused view.
    requestFocus()
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_IMPLICIT marks the request as one the user did not make explicitly.
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
