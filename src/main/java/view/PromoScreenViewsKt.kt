package view

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes

/** The promo screens' name for [applyTopInset]. */
fun View.applyTopInsets() = applyTopInset()

/** The promo screens' name for [applyBottomInset]. */
fun View.applyBottomInsets() = applyBottomInset()

/** Shows the HTML string with its links in [color]; taps open them. */
fun TextView.setColoredText(@StringRes htmlResId: Int, @ColorInt color: Int) = setUnderlinedLinks(htmlResId, color)

/** Shows the view, or with [show] false removes it from the layout. */
fun View.setOrGone(show: Boolean = true) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/** Shows the view, or with [show] false hides it keeping its space. */
fun View.setOrInvisible(show: Boolean = true) {
    visibility = if (show) View.VISIBLE else View.INVISIBLE
}
