/*
 * Styles the first occurrence of a text in a Spannable as a tappable link, taking underline and
 * colour from theme attributes and applying them as two spans over one range.
 */
package app.gdpr.ui

import android.content.Context
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import androidx.core.content.ContextCompat

fun Spannable.addClickableSpan(
    context: Context,
    clickableText: String,
    clickAction: () -> Unit
): Spannable {
    // clickableText must occur in this text, and only its first match gets the spans.
    val spanStart = indexOf(clickableText)
    val spanEnd = spanStart + clickableText.length

    val underlineTypedValue = TypedValue()
    val linkColorTypedValue = TypedValue()

    val theme = context.theme
    theme.resolveAttribute(ThemeAttrs.UNDERLINE, underlineTypedValue, true)
    theme.resolveAttribute(ThemeAttrs.LINK_COLOR, linkColorTypedValue, true)

    setSpan(
        UnderlinableClickableSpan(
            // a boolean theme attribute set to true resolves to -1
            withUnderline = underlineTypedValue.data == -1,
            clickAction
        ),
        spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // Reads resourceId, so the link colour attribute must point to a colour resource rather than
    // hold a literal colour.
    setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, linkColorTypedValue.resourceId)),
        spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // Returns the same instance so calls can be chained.
    return this
}
