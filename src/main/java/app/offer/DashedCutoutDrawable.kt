/*
 * Draws a white rounded card with a row of black dashes across it, sitting bottomOffset above the
 * bottom edge. Semicircular notches sit at both ends of that row, and small half-dots run along
 * the bottom edge. All steps share one Paint, so each one sets its own xfermode and color before
 * drawing. The notches and dots are drawn twice: first with CLEAR to erase the card under them,
 * then with fillColor.
 */
package app.offer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import offerres.R

internal class DashedCutoutDrawable(context: Context) : Drawable() {
    private val paint = Paint().apply {
        isAntiAlias = true
    }

    private val clearMode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    /**
     * Every dimension and color below is read from resources once in init, so later configuration
     * changes need a new drawable.
     */
    private val fillColor: Int
    private val cornerRadius: Float
    private val circleRadius: Float
    private val dashWidth: Float
    private val dashHeight: Float
    private val dashGap: Float
    private val edgeMargin: Float
    private val dotRadius: Float
    private val dotInset: Float
    private val dotSpacing: Float
    private val bottomOffset: Float

    init {
        val res = context.resources
        fillColor = ContextCompat.getColor(context, R.color.cutout_fill)
        cornerRadius = res.getDimension(R.dimen.corner_radius)
        circleRadius = res.getDimension(R.dimen.cutout_radius)
        dashWidth = res.getDimension(R.dimen.dash_width)
        dashHeight = res.getDimension(R.dimen.dash_height)
        dashGap = res.getDimension(R.dimen.dash_gap)
        edgeMargin = res.getDimension(R.dimen.dash_edge_margin)
        dotRadius = res.getDimension(R.dimen.dot_radius)
        dotInset = res.getDimension(R.dimen.dot_inset)
        dotSpacing = res.getDimension(R.dimen.dot_spacing)
        // The dash row's distance from the bottom is the sum of the bottom padding, the content
        // height and the margin.
        bottomOffset = res.getDimension(R.dimen.bottom_padding) + res.getDimension(R.dimen.bottom_content_height) + res.getDimension(R.dimen.bottom_margin)
    }

    override fun draw(canvas: Canvas) {
        val w = bounds.width().toFloat()
        val h = bounds.height().toFloat()

        drawBackground(canvas, w, h)

        // y is the top of the dash row and the vertical center of both edge notches.
        val y = h - bottomOffset
        drawDashes(w, canvas, y)

        // First pass clears the cutouts, second pass fills them with the cutout color
        drawCircles(canvas, y, w, h, clearMode, Color.TRANSPARENT)
        drawCircles(canvas, y, w, h, null, fillColor)
    }

    private fun drawBackground(canvas: Canvas, w: Float, h: Float) {
        paint.xfermode = null
        paint.color = Color.WHITE
        canvas.drawRoundRect(0F, 0F, w, h, cornerRadius, cornerRadius, paint)
    }

    private fun drawDashes(w: Float, canvas: Canvas, y: Float) {
        paint.color = Color.BLACK
        paint.xfermode = null

        // totalWidth is the space left after both notches and both margins. Example: w=300,
        // circleRadius=10, edgeMargin=10 gives 260.
        val totalWidth = w - 2 * circleRadius - 2 * edgeMargin
        val dashAndGap = dashWidth + dashGap
        val dashesCount = ((totalWidth + dashGap) / dashAndGap).toInt()

        // This centers the run of dashesCount dashes. With dashWidth=6 and dashGap=4,
        // dashAndGap=10, dashesCount=(260+4)/10=26, and x starts at (300-260-4)/2=18. The loop
        // then stops at stopX, not at the count.
        var x = (w - dashesCount * dashAndGap - dashGap) / 2
        val stopX = w - edgeMargin - dashWidth
        while (x < stopX) {
            canvas.drawRect(x, y, x + dashWidth, y + dashHeight, paint)
            x += dashWidth + dashGap
        }
    }

    private fun drawCircles(
        canvas: Canvas,
        y: Float,
        w: Float,
        h: Float,
        mode: PorterDuffXfermode?,
        color: Int
    ) {
        paint.xfermode = mode
        paint.color = color
        // Centers at x=0 and x=w put half of each circle outside the bounds, which leaves a
        // semicircular notch on each side.
        canvas.drawCircle(0F, y, circleRadius, paint)
        canvas.drawCircle(w, y, circleRadius, paint)

        val totalDotsWidth = (w - 2 * dotInset + dotSpacing)
        val dotWithSpace = dotRadius * 2 + dotSpacing
        // Example: w=300, dotInset=10, dotRadius=4, dotSpacing=4 gives totalDotsWidth=284,
        // dotWithSpace=12 and dotsCount=23. allDotsWidth is then 272 and leftMargin is 14.
        val dotsCount = (totalDotsWidth / dotWithSpace).toInt()
        val allDotsWidth = dotsCount * dotWithSpace - dotSpacing

        val leftMargin = (w - allDotsWidth) / 2
        var cx = leftMargin
        // Dots are centered on y=h, so only their upper halves show. With the numbers above, cx
        // runs 14, 26 … 278 below 282, which makes 23 dots.
        while (cx < w - dotInset - 2 * dotRadius) {
            canvas.drawCircle(cx, h, dotRadius, paint)
            cx += dotWithSpace
        }
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int {
        return PixelFormat.OPAQUE
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
    }
}
