/*
 * A LinkMovementMethod that, when the finger lifts, finds the span under the touch point and
 * reports its URL to a callback, then still runs the normal link handling.
 */
package createprofile

import android.text.Layout
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

class LinkClickMovementMethod(
    private val onLinkClicked: (String) -> Unit,
) : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            var x = event.x.toInt()
            var y = event.y.toInt()

            // Converts view coordinates to layout coordinates: a tap at x 120 with start padding
            // 16 and scrollX 40 lands at x 144.
            x -= widget.totalPaddingStart
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout: Layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            // Only the first ClickableSpan at that offset is checked, and only a URLSpan triggers
            // the callback; a null url arrives as an empty string.
            val link = buffer.getSpans(off, off, ClickableSpan::class.java)

            if (link.isNotEmpty()) {
                val span = link[0]
                if (span is URLSpan) {
                    onLinkClicked(span.url.orEmpty())
                }
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
