package view

import android.graphics.Rect
import android.view.View
import androidx.core.view.WindowInsetsCompat

/**
 * The system-window insets helpers under the names the onboarding map screen calls them by.
 * The block gets the view, the insets and the padding and margins captured at setup.
 */
fun View.applySystemWindowInsets(
    block: (View, WindowInsetsCompat, Rect, Rect) -> WindowInsetsCompat
) = setupInsetsListener(block)

/** Pads the view by the system bar at its top. */
fun View.applySystemWindowInsetsPadding() = applyTopPaddingInset()

/** Lifts the view above the system bar at its bottom by its bottom margin. */
fun View.applySystemWindowInsetsMargin() = applyBottomMarginInset()
