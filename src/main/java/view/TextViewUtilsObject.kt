package view

import android.text.TextUtils
import android.view.View
import java.util.Locale

/**
 * The object form the screens call the layout helpers in: TextViewUtils.applyDefaults(view) and
 * TextViewUtils.doOnKeyboardShown(container) { ... }.
 */
object TextViewUtils {

    /** Lays the view out in the direction of the current locale. */
    fun applyDefaults(view: View) {
        view.layoutDirection = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
    }

    /**
     * Runs block whenever the container is laid out again at another height, as when the soft
     * keyboard opens or closes over a resizing window.
     */
    fun doOnKeyboardShown(container: View, block: () -> Unit) {
        container.addOnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
            if (bottom - top != oldBottom - oldTop) {
                block()
            }
        }
    }

    fun afterLayout(container: View, block: () -> Unit) = doOnKeyboardShown(container, block)

    fun runWhenLaidOut(container: View, block: () -> Unit) = doOnKeyboardShown(container, block)
}

/** Runs block when the view is laid out again at another height, as TextViewUtils.doOnKeyboardShown. */
fun View.whenLaidOut(block: () -> Unit) = TextViewUtils.doOnKeyboardShown(this, block)
