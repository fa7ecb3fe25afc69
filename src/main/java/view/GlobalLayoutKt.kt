package view

import android.view.View
import android.view.ViewTreeObserver

/**
 * Runs action once, after the next global layout of the view's tree; the listener removes itself
 * first.
 */
fun View.doOnGlobalLayout(action: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            action()
        }
    })
}

