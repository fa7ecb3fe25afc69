/*
 * Forwards taps to a lambda and sets only underlining on the paint, leaving colour to a separate
 * span.
 */
package app.gdpr.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

internal class UnderlinableClickableSpan(
    private val withUnderline: Boolean,
    private val onClick: () -> Unit
) : ClickableSpan() {

    override fun onClick(view: View) {
        onClick.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = withUnderline
    }
}
