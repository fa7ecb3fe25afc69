/*
 * Extension helpers for TextView: they show an HTML string resource with tappable links that are
 * not underlined, switch text direction to right-to-left when the default locale is RTL, and apply
 * character styles to the first match of a substring.
 */
package com.dradario.familytracker.common.ui.ext

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import java.util.Locale

fun TextView.setLinkedText(@StringRes resId: Int, @ColorInt linkColor: Int? = null) {
    // 0 = legacy HTML parsing mode
    val spanned = HtmlCompat.fromHtml(context.getString(resId), 0)
    val spans = (spanned as Spannable).getSpans(0, spanned.length, URLSpan::class.java)
    spans.forEach { urlSpan ->
        spanned.setSpan(object : UnderlineSpan() {
            override fun updateDrawState(tp: TextPaint) {
                tp.isUnderlineText = false
                // The color is set as the whole view's link color, not on this paint.
                linkColor?.also(this@setLinkedText::setLinkTextColor)
            }
        }, spanned.getSpanStart(urlSpan), spanned.getSpanEnd(urlSpan), 0)
    }
    text = spanned
    // Without this movement method the URL spans would not react to taps.
    movementMethod = LinkMovementMethod.getInstance()
}

fun TextView.setTextDirectionForLocale() {
    val textViewLocale: Locale = Locale.getDefault()
    // Only RTL locales change the direction; for others the current setting is kept.
    if (TextUtils.getLayoutDirectionFromLocale(textViewLocale) == View.LAYOUT_DIRECTION_RTL) {
        textDirection = View.TEXT_DIRECTION_RTL
    }
}

fun TextView.setStyledText(
    text: CharSequence,
    textForStyling: String,
    vararg styles: CharacterStyle
) {
    val spannable = SpannableString(text)
    // Only the first match is styled: styling "ab" in "abab" covers indices 0 to 2, and if there
    // is no match the text is set without styles.
    val startIndex = text.indexOf(textForStyling)
    if (startIndex >= 0) {
        val endIndex = startIndex + textForStyling.length
        styles.forEach { style ->
            spannable.setSpan(style, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }
    this.text = spannable
}
