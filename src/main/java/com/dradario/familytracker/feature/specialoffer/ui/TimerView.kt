/*
 * Draws a countdown from a millisecond count as four rounded two-digit boxes for hours, minutes,
 * seconds and hundredths, with colons between them. Setting remainingTime schedules a redraw.
 * onDraw splits the count into those parts and moves a horizontal offset left to right, drawing a
 * box and then a colon each time. init measures the text bounds of "00" and ":" once, and every
 * string is centred with them. onMeasure sets a fixed size whatever the parent asks for.
 */
package com.dradario.familytracker.feature.specialoffer.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import java.util.Locale
import java.util.concurrent.TimeUnit
import specialoffer.Dimens
import specialoffer.Fonts

class TimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {

        private const val FORMAT = "%02d"
        private const val COLONS = ":"
    }

    /**
     * The value is in milliseconds, since onDraw divides it by millisPerHour. Every assignment
     * calls invalidate, even when the value is unchanged.
     */
    var remainingTime: Long = 0L
        set(value) {
            field = value
            invalidate()
        }

    /**
     * One paint draws both the boxes and the text. drawDigitBox switches its colour, so drawColon
     * draws in the black that the previous box left set.
     */
    private val textPaint = Paint()
    /**
     * Bounds of "00" are used to centre every digit pair, so each pair is placed as if it had the
     * same width and height.
     */
    private val digitBounds = Rect()
    private val colonBounds = Rect()

    private val digitSize = resources.getDimension(Dimens.timerDigitSize)
    private val cornerRadius = resources.getDimension(Dimens.timerCornerRadius)
    private val textSize = resources.getDimension(Dimens.timerTextSize)
    private val colonGap = resources.getDimension(Dimens.timerColonWidth)

    private val millisPerHour = TimeUnit.HOURS.toMillis(1)
    private val millisPerMinute = TimeUnit.MINUTES.toMillis(1)
    private val millisPerSecond = TimeUnit.SECONDS.toMillis(1)

    override fun onDraw(canvas: Canvas) {
        // For 3,723,456 ms: hours = 1, minutes = 123,456 / 60,000 = 2, seconds = 3,456 / 1,000 =
        // 3, and millis = 456. The view shows 01:02:03:45.
        val hours = remainingTime / millisPerHour
        val minutes = (remainingTime - hours * millisPerHour) / millisPerMinute
        val seconds = (remainingTime - hours * millisPerHour - minutes * millisPerMinute) / millisPerSecond
        val millis = remainingTime - hours * millisPerHour - minutes * millisPerMinute - seconds * millisPerSecond

        // "%02d" pads to at least two digits but does not cut longer numbers.
        val hoursDigits = String.format(Locale.ENGLISH, FORMAT, hours)
        // Each group takes digitSize, then a colon takes colonGap. With digitSize 40 and colonGap
        // 10, the boxes start at 0, 50, 100 and 150.
        var currentOffset = 0.0f
        drawDigitBox(hoursDigits, currentOffset, canvas)
        currentOffset += digitSize
        drawColon(currentOffset, canvas)
        currentOffset += colonGap

        val minutesDigits = String.format(Locale.ENGLISH, FORMAT, minutes)
        drawDigitBox(minutesDigits, currentOffset, canvas)
        currentOffset += digitSize
        drawColon(currentOffset, canvas)
        currentOffset += colonGap

        val secondsDigits = String.format(Locale.ENGLISH, FORMAT, seconds)
        drawDigitBox(secondsDigits, currentOffset, canvas)
        currentOffset += digitSize
        drawColon(currentOffset, canvas)
        currentOffset += colonGap

        // Only the first two digits of the millisecond part fit into a box
        val millisDigits = String.format(Locale.ENGLISH, FORMAT, millis / 10)
        // For millis 456, 456 / 10 gives 45, so the last box shows hundredths of a second.
        drawDigitBox(millisDigits, currentOffset, canvas)
    }

    init {
        textPaint.isAntiAlias = true
        textPaint.textSize = textSize
        textPaint.typeface = ResourcesCompat.getFont(context, Fonts.timerFont)

        // Only the bounds of this sample string matter. They are measured after the typeface and
        // size are set, so they match what onDraw uses.
        val dummy = String.format(FORMAT, 0)
        textPaint.getTextBounds(dummy, 0, dummy.length, digitBounds)
        textPaint.getTextBounds(COLONS, 0, COLONS.length, colonBounds)
    }

    private fun drawDigitBox(value: String, left: Float, canvas: Canvas) {
        textPaint.color = Color.rgb(235, 237, 240)
        // The box is a square from left to left + digitSize horizontally and from 0 to digitSize
        // vertically.
        canvas.drawRoundRect(left, 0.0f, left + digitSize, digitSize, cornerRadius, cornerRadius, textPaint)
        textPaint.color = Color.BLACK
        // The y value is the baseline. With digitSize 40 and a text height of 20, the baseline is
        // 30, so the glyphs span roughly 10 to 30 and sit centred.
        canvas.drawText(value, left + (digitSize - digitBounds.width()) / 2, (digitSize + digitBounds.height()) / 2, textPaint)
    }

    private fun drawColon(left: Float, canvas: Canvas) {
        // The colon is centred inside its gap, and its baseline is set the same way as for the
        // digits.
        canvas.drawText(COLONS, left + (colonGap - colonBounds.width()) / 2, (digitSize + colonBounds.height()) / 2, textPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width is four boxes plus three gaps, for example 4·40 + 3·10 = 190. Both sizes are
        // fixed no matter what specs the parent passes.
        val horizontalMeasureSpec =
            MeasureSpec.makeMeasureSpec((4 * digitSize + 3 * colonGap).toInt(), MeasureSpec.EXACTLY)
        val verticalMeasureSpec = MeasureSpec.makeMeasureSpec(digitSize.toInt(), MeasureSpec.EXACTLY)
        setMeasuredDimension(horizontalMeasureSpec, verticalMeasureSpec)
    }
}
