/*
 * Replaces the paint's typeface the same way for measuring and drawing, so widths match, and fakes
 * any bold or italic the old typeface had that the new one lacks.
 */
package app.ui.style

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

    private fun applyTypeface(paint: Paint) {
        val old = paint.typeface
        val oldStyle = old?.style ?: 0
        // These are the bits in the old style that the new one lacks: an old BOLD_ITALIC with a
        // new BOLD gives ITALIC only, and a null old typeface counts as style 0, so nothing is
        // faked.
        val fake = oldStyle and typeface.style.inv()

        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }

        if (fake and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }

        paint.setTypeface(typeface)
    }

    override fun updateDrawState(drawState: TextPaint) {
        applyTypeface(drawState)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint)
    }
}
