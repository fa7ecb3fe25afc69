package view

import android.view.View

/**
 * Pads the view by the system bar inset on its left side (e.g. a landscape navigation bar), on
 * top of the padding it had when this was called.
 */
fun View.setLeftPadding() = setupInsetsListener { _, insets, initialPadding, _ ->
    setPaddings(left = initialPadding.left + insets.getSystemWindowInsetLeft())
    insets
}

/**
 * Pads the view by the system bar inset on its start side, on top of the padding it had when this
 * was called.
 */
fun View.setStartPadding() = setupInsetsListener { _, insets, initialPadding, _ ->
    val startInset = if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
        insets.getSystemWindowInsetRight()
    } else {
        insets.getSystemWindowInsetLeft()
    }
    if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
        setPaddings(right = initialPadding.right + startInset)
    } else {
        setPaddings(left = initialPadding.left + startInset)
    }
    insets
}
