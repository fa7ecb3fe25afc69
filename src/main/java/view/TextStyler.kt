/*
 * Styles TextView content in three ways: it turns an HTML string resource into clickable links
 * with an extra span over each, applies character styles to the first match of a substring, and
 * sets right-to-left text direction when the default locale reads that way. The extension
 * functions hold the logic, and the TextStyler object only forwards to them under the names its
 * callers use.
 */
package view

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import java.util.Locale

fun TextView.setUnderlinedLinks(@StringRes resId: Int, linkColor: Int? = null) {
    val defaultText = HtmlCompat.fromHtml(context.getString(resId), 0)
    // The cast assumes HtmlCompat returns a Spannable; any other result throws ClassCastException.
    val spannableText: Spannable = defaultText as Spannable
    spannableText.getSpans(0, spannableText.length, URLSpan::class.java).forEach { span ->
        spannableText.setSpan(
            object : UnderlineSpan() {
                // This runs whenever the link range is drawn. It turns the underline off on the
                // paint and, when a colour is given, sets that colour as the TextView's link
                // colour.
                override fun updateDrawState(tp: TextPaint) {
                    tp.isUnderlineText = false
                    linkColor?.let {
                        setLinkTextColor(it)
                    }
                }
            },
            spannableText.getSpanStart(span),
            spannableText.getSpanEnd(span),
            0
        )
    }
    text = spannableText
    // LinkMovementMethod lets taps on the URL spans open their links.
    movementMethod = LinkMovementMethod.getInstance()
}

fun TextView.setLocaleTextDirection() {
    val locale = Locale.getDefault()
    // Only RTL locales change anything; for LTR locales the existing text direction stays as it
    // was.
    if (TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL) {
        textDirection = View.TEXT_DIRECTION_RTL
    }
}

fun TextView.applySpansToSubstring(
    text: CharSequence,
    textForStyling: String,
    vararg styles: CharacterStyle
) {
    val spannable = SpannableString(text)
    // Only the first occurrence is styled. For example, styling "Terms" in "Terms and Terms"
    // covers indices 0 to 5. If the substring is absent, the text is set without styles.
    val startIndexOfLink = text.indexOf(textForStyling)
    if (startIndexOfLink >= 0) {
        val endIndex = startIndexOfLink + textForStyling.length
        for (style in styles)
            spannable.setSpan(
                style,
                startIndexOfLink,
                endIndex,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
    }
    setText(spannable)
}

/**
 * The object form the binders call the helpers above in: TextStyler.style(...) and
 * TextStyler.applyStyle(textView, text, textForStyling, styles).
 */
object TextStyler {

    fun style(textView: TextView, @StringRes htmlResId: Int, linkColor: Int? = null) =
        textView.setUnderlinedLinks(htmlResId, linkColor)

    fun applyStyle(
        textView: TextView,
        text: CharSequence,
        textForStyling: String,
        vararg styles: CharacterStyle
    ) = textView.applySpansToSubstring(text, textForStyling, *styles)

    // The text of the onboarding screens and their buttons follows the locale's direction.
    fun hide(textView: TextView) = textView.setLocaleTextDirection()

    fun applyButtonStyle(button: TextView) = button.setLocaleTextDirection()
    /** The one-argument forms the list rows call in their holders' init: the locale's text direction. */
    fun applyStyle(textView: TextView) = textView.setLocaleTextDirection()

    fun applyDefaultStyle(textView: TextView) = textView.setLocaleTextDirection()

    /** CreateProfileFragment2's name for [applyStyle] on its agreement text. */
    fun styleLinks(textView: TextView) = applyStyle(textView)
}
