/*
 * Draws a battery gauge onto the canvas it is given. Inside padded bounds it paints a white,
 * clipped background, then one to five rounded bars coloured by charge range. When two or fewer
 * bars are shown, it also writes the charge number beside them. draw delegates to drawCharge,
 * which gets its bar count and colour from barCount and chargeColor. The Path, RectF and both
 * Paints are reused by every draw, so calls share that mutable state.
 */
package feature.map.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import view.drawTextCenteredInRange
import view.dpToPx
import view.getColorCompat
import view.getFontCompat
import view.spToPx
import res.Colors
import res.Fonts
import com.google.android.material.shape.ShapeAppearancePathProvider
import com.google.android.material.shape.ShapeAppearanceModel

internal class BatteryIndicator(private val context: Context) {

    /**
     * chargeColor picks one of these by range, and that colour is applied to both the bars and the
     * text.
     */
    private val highColor = context.getColorCompat(Colors.BATTERY_HIGH)
    private val midColor = context.getColorCompat(Colors.BATTERY_MID)
    private val lowColor = context.getColorCompat(Colors.BATTERY_LOW)

    /**
     * Reused on every draw: calculatePath rewrites path from bounds, so drawCharge must set bounds
     * before calling it.
     */
    private val path = Path()
    private val bounds = RectF()
    private val outlineBuilder = ShapeAppearancePathProvider()
    private val outlineParams = ShapeAppearanceModel()

    private val padding = context.dpToPx(3.0f)
    private val bottomPadding = context.dpToPx(3.0f)
    private val rightPadding = context.dpToPx(5.0f)
    private val cornerRadius = context.dpToPx(3.0f)
    /**
     * Set to white for the background first, then recoloured to the charge colour before the bars
     * are drawn.
     */
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.LEFT
        style = Paint.Style.FILL
        textSize = context.spToPx(10.0f)
        typeface = context.getFontCompat(Fonts.REGULAR)
    }

    private fun drawCharge(canvas: Canvas, batteryCharge: Int) {
        val barCount = barCount(batteryCharge)
        val chargeColor = chargeColor(batteryCharge)

        // Five bars plus four gaps fill this width exactly, with 65% going to bars and 35% to
        // gaps. For a width of 100 px, gap = 8.75 and barWidth = 13, and 5 × 13 + 4 × 8.75 = 100.
        val width = (canvas.width - rightPadding) - padding
        val gap = 0.35f * width / 4
        val barWidth = 0.65f * width / 5

        with(bounds) {
            set(
                padding,
                padding,
                canvas.width - rightPadding,
                canvas.height - bottomPadding
            )
        }
        // The clip stays on the canvas for the rest of this call, so everything drawn below is
        // confined to this outline.
        outlineBuilder.calculatePath(outlineParams, 0f, bounds, path)
        canvas.clipPath(path)
        fillPaint.color = Color.WHITE
        canvas.drawRect(bounds, fillPaint)
        fillPaint.color = chargeColor
        textPaint.color = chargeColor
        // Bar i starts at padding + i × (barWidth + gap). With a width of 100 px, bar 2 starts at
        // padding + 43.5.
        for (i in 0 until barCount) {
            val left = padding + (barWidth + gap) * i
            canvas.drawRoundRect(
                left,
                padding,
                left + barWidth,
                canvas.height - bottomPadding,
                cornerRadius,
                cornerRadius,
                fillPaint
            )
        }
        // At 40 or below (two bars or fewer), the number fills the empty space from the end of the
        // last bar to the right padding. For example, a charge of 30 gives two bars, and the text
        // starts at padding + 2 × (barWidth + gap).
        if (barCount <= 2) {
            canvas.drawTextCenteredInRange(
                formatCharge(batteryCharge),
                (padding + (barWidth + gap) * barCount).toInt(),
                canvas.width - padding.toInt(),
                canvas.height - padding.toInt(),
                textPaint
            )
        }
    }

    /**
     * Maps charge to 1–5 bars in steps of 20, with inclusive upper bounds: 20 gives 1 bar, 21
     * gives 2 and 81 gives 5. Negative values throw. Values above 100 still give 5 bars here but
     * are rejected by chargeColor.
     */
    @Suppress("ReturnCount")
    private fun barCount(batteryCharge: Int): Int {
        return when {
            batteryCharge > 80 -> 5
            batteryCharge > 60 -> 4
            batteryCharge > 40 -> 3
            batteryCharge > 20 -> 2
            batteryCharge >= 0 -> 1
            else -> throw IllegalArgumentException("Invalid charge value - $batteryCharge")
        }
    }

    private fun formatCharge(batteryCharge: Int): String = batteryCharge.toString()

    /**
     * The ranges match barCount's steps: 0–20 is one low-colour bar, 21–60 is two or three
     * mid-colour bars and 61–100 is four or five high-colour bars. Any value outside 0..100
     * throws.
     */
    @Suppress("ReturnCount")
    private fun chargeColor(batteryCharge: Int): Int =
        when (batteryCharge) {
            in HighRange -> highColor
            in MidRange -> midColor
            in LowRange -> lowColor
            else -> throw IllegalArgumentException("Invalid charge value - $batteryCharge")
        }

    /**
     * batteryCharge must be in 0..100. Otherwise an IllegalArgumentException is thrown before
     * anything is drawn, because both lookups run before the first draw call.
     */
    fun draw(canvas: Canvas, batteryCharge: Int) {
        drawCharge(canvas, batteryCharge)
    }

    companion object {
        private val HighRange = 61..100
        private val MidRange = 21..60
        private val LowRange = 0..20
    }
}
