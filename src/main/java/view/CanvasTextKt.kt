/*
 * Draws text centered vertically within a height, and horizontally within a width or an x range.
 */
package view

import android.graphics.Canvas
import android.graphics.Paint

fun Canvas.drawTextCentered(text: String, height: Int, width: Int, paint: Paint) {
    // ascent is negative, so with ascent -30, descent 10 and height 100 the baseline lands at 60,
    // which centers the glyph box.
    val yPos = (height / 2.0f) - (paint.descent() + paint.ascent()) / 2
    val bounds = paint.measureText(text)
    val xPos = (width / 2.0f) - bounds / 2
    drawText(text, xPos.toFloat(), yPos.toFloat(), paint)
}

fun Canvas.drawTextCenteredInRange(text: String, start: Int, end: Int, height: Int, paint: Paint) {
    val yPos = (height / 2.0f) - (paint.descent() + paint.ascent()) / 2
    val bounds = paint.measureText(text)
    val xPos = ((end + start) / 2.0f) - bounds / 2
    drawText(text, xPos.toFloat(), yPos.toFloat(), paint)
}
