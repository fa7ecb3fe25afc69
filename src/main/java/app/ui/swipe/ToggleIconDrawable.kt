/*
 * Draws a toggle icon over a circular fill that grows from the icon's center while the drawable is
 * activated and shrinks back when it isn't. onStateChange animates a shared progress value between
 * 0 and 1, and setProgress invalidates on each change. draw derives the circle radius, the icon
 * scale and the icon tint from that value. It also reads geometry that onBoundsChange recomputes,
 * so bounds need setting before the first draw.
 */
package app.ui.swipe

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import app.resources2.ColorRes
import app.resources2.DrawableRes
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.sin
import view.dpToPx
import view.getThemeColor

class ToggleIconDrawable(
    context: Context,
    verticalMargin: Float = 9f
) : Drawable() {

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getThemeColor(ColorRes.toggleFill)
        style = Paint.Style.FILL
    }

    private val circleBounds = RectF()
    /**
     * mutate() keeps the tint set on every draw from leaking to other users of the same drawable
     * resource.
     */
    private val icon = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, DrawableRes.toggleIcon)!!.mutate()
    private val iconEndInset = context.dpToPx(32f)
    private val verticalInset = context.dpToPx(verticalMargin).toInt()

    private val iconWidth = icon.intrinsicWidth
    private val iconHeight = icon.intrinsicHeight
    private val startInset = context.dpToPx(20f)

    private val colorOff = context.getThemeColor(ColorRes.toggleOff)
    private val colorOn = context.getThemeColor(ColorRes.toggleOn)
    private val interpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator()

    private var animator: ValueAnimator? = null
    private var progress: Float = 0f
    private var iconCenterX: Float = 0f
    private var maxRadius: Float = 0f

    override fun isStateful(): Boolean = true

    /**
     * Alpha and color filter reach only the fill paint; the icon keeps its own tint.
     */
    override fun setAlpha(alpha: Int) {
        fillPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
    }

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun onBoundsChange(bounds: Rect) {
        updateGeometry()
    }

    override fun onStateChange(state: IntArray): Boolean {
        val start = progress
        val end = if (state.contains(android.R.attr.state_activated)) 1.0f else 0.0f

        // Starting from the current progress lets a reversal mid-animation continue from where it
        // stands, and cancelling first stops two animators from driving progress at once. A full 0
        // to 1 travel takes 225 ms, so 0.4 back to 0 takes 90 ms.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(start, end).apply {
            addUpdateListener(::onAnimatedValueUpdate)
            interpolator = this@ToggleIconDrawable.interpolator
            duration = (abs(end - start) * 225F).toLong()
        }.also {
            it.start()
        }

        // Reports a change only when the target differs from the current progress.
        return end != start
    }

    private fun onAnimatedValueUpdate(animation: ValueAnimator) {
        setProgress(animation.animatedValue as Float)
    }

    private fun setProgress(value: Float) {
        val newProgress = value.coerceIn(0f, 1f)
        if (newProgress != progress) {
            progress = newProgress
            invalidateSelf()
        }
    }

    private fun updateGeometry() {
        circleBounds.set(
            bounds.left + startInset,
            bounds.top.toFloat(),
            bounds.right.toFloat(),
            bounds.bottom.toFloat()
        )

        iconCenterX = circleBounds.right - iconEndInset - iconWidth / 2f

        // Radius that reaches from the icon center to the far corners of the bounds
        val dx = circleBounds.right - (iconEndInset + iconWidth / 2f)
        val dy = circleBounds.height() / 2f
        maxRadius = hypot(dx, dy)

        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val saveCount = canvas.save()
        // The clip trims verticalInset from the top and the bottom, so the growing circle is cut
        // into a horizontal band.
        canvas.clipRect(bounds.left, verticalInset, bounds.right, bounds.bottom - verticalInset)
        canvas.drawCircle(
            iconCenterX,
            circleBounds.centerY(),
            maxRadius * progress,
            fillPaint
        )

        // Icon is scaled up by a sine bump depending on the progress, never shrunk
        val bumpPhase = (3.1415927f - progress) * 3.1415927f + 0.0f
        val iconScale = 1 + (sin(bumpPhase.toDouble()) * 0.5f).coerceIn(0.0, 1.0)

        icon.setBounds(
            (iconCenterX - iconWidth / 2f * iconScale).toInt(),
            (circleBounds.centerY() - iconHeight / 2f * iconScale).toInt(),
            (iconCenterX + iconWidth / 2f * iconScale).toInt(),
            (circleBounds.centerY() + iconHeight / 2f * iconScale).toInt()
        )
        icon.setTint(evaluateColor(progress))
        icon.draw(canvas)
        canvas.restoreToCount(saveCount)
    }

    /**
     * The color blends only over progress 0 to 0.15 and stays colorOn beyond that; progress 0.075,
     * for example, gives the halfway mix.
     */
    private fun evaluateColor(fraction: Float): Int = when {
        fraction < 0.0f -> colorOff
        fraction > 0.15f -> colorOn
        else -> com.google.android.material.animation.ArgbEvaluatorCompat.getInstance().evaluate(
            (fraction - 0.0f) / 0.15f,
            colorOff,
            colorOn
        )
    }
}
