package view

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/** An icon button gets the theme's borderless ripple. */
fun View.setClickableIcon() = setSelectableBackground(android.R.attr.selectableItemBackgroundBorderless)

/** A text link gets the theme's bounded ripple. */
fun View.setClickableText() = setSelectableBackground(android.R.attr.selectableItemBackground)

private fun View.setSelectableBackground(attr: Int) {
    val value = TypedValue()
    context.theme.resolveAttribute(attr, value, true)
    setBackgroundResource(value.resourceId)
    isClickable = true
    isFocusable = true
}

/** Shows the HTML string's links underlined-free in the given color; taps open them. */
fun TextView.styleLink(@StringRes htmlResId: Int, @ColorRes colorRes: Int) =
    setUnderlinedLinks(htmlResId, ContextCompat.getColor(context, colorRes))
