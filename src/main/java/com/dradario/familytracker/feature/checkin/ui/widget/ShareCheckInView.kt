/*
 * Draws a rounded background rectangle with a centered text label and a square icon on top, and
 * animates them into a collapsed state. When startAnimation runs, the rectangle shrinks from both
 * sides toward the middle, the icon fades in and the text fades to transparent, all at the same
 * time. onSizeChanged must run before startAnimation, because it stores the width the shrink
 * starts from and sets the rectangle, icon bounds and icon offset that onDraw reads. Each animator
 * listener writes into shared state (rect, icon alpha, text paint color), and the next onDraw
 * picks that state up.
 */
package com.dradario.familytracker.feature.checkin.ui.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import app.res.ids2.AttrIds
import app.res.ids3.ColorIds
import checkinres.DimenIds
import app.res.ids3.DrawableIds
import app.res.ids3.FontIds
import checkinres.StringIds
import compat.DrawableLoader
import interpolator.EaseOutInterpolator
import view.dpToPx
import view.drawTextCentered
import view.resolveColor
import view.resolveFont
import view.spToPx

class ShareCheckInView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    /**
     * Mutated so that changing its alpha here does not change other users of the same drawable
     * resource.
     */
    private val icon = DrawableLoader.getDrawable(context, DrawableIds.checkInIcon)!!.mutate()
    private val rect = RectF()

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        .apply {
            color = context.getColor(ColorIds.checkInBackground)
            style = Paint.Style.FILL
        }
    private val cornerRadius = context.resources.getDimension(DimenIds.checkInCornerRadius)

    private val textColor = resolveColor(AttrIds.checkInTextColor)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = textColor
        textAlign = Paint.Align.LEFT
        style = Paint.Style.FILL
        textSize = spToPx(15f)
        typeface = resolveFont(FontIds.checkInText)
    }
    private val label: String = context.getString(StringIds.checkInLabel)
    private val textPadding = dpToPx(14f)

    // Horizontal offset that centers the square icon in the view
    private var translationX = 0f

    /**
     * Width captured in onSizeChanged. It is 0 until the first layout, and with 0 the width
     * animator runs from 0 to 0, so the rectangle collapses to zero width at once.
     */
    private var fullWidth = 0f

    init {
        // The icon starts invisible and only the alpha animator makes it show.
        icon.alpha = 0
    }

    private fun createAlphaAnimator(): ValueAnimator {
        return ValueAnimator.ofInt(0, 255).apply {
            duration = 200
            interpolator = DecelerateInterpolator()
            addUpdateListener(::updateIconAlpha)
        }
    }

    /**
     * Posts no redraw itself. The new alpha appears on frames invalidated by the width listener
     * (400 ms) and color listener (200 ms), which run at least as long as this 200 ms fade.
     */
    private fun updateIconAlpha(animator: ValueAnimator) {
        icon.alpha = animator.animatedValue as Int
    }

    private fun createWidthAnimator(
        toValue: Float,
        startRight: Float
    ): ValueAnimator {
        return ValueAnimator.ofFloat(0f, toValue).apply {
            duration = 400
            interpolator = EaseOutInterpolator()
            addUpdateListener { animator -> updateRectWidth(startRight, animator) }
        }
    }

    /**
     * Moves both edges inward by the same delta so the rectangle stays centered. For a 200 px
     * view, delta runs from 0 to 100, ending with left 100 and right 100, a zero-width rectangle.
     * Top and bottom keep the values onSizeChanged set.
     */
    private fun updateRectWidth(
        startRight: Float,
        animator: ValueAnimator
    ) {
        val delta = animator.animatedValue as Float
        rect.left = delta
        rect.right = startRight - delta
        postInvalidateOnAnimation()
    }

    private fun createColorAnimator(): ValueAnimator {
        // ArgbEvaluator interpolates each channel, and the target 0 is fully transparent, so the
        // label fades out while its hue drifts toward black.
        return ValueAnimator.ofInt(textColor, 0).apply {
            duration = 200
            interpolator = AccelerateInterpolator()
            setEvaluator(ArgbEvaluator())
            addUpdateListener(::updateTextColor)
        }
    }

    private fun updateTextColor(animator: ValueAnimator) {
        textPaint.color = animator.animatedValue as Int
        postInvalidateOnAnimation()
    }

    /**
     * Runs the three animators in parallel. The set ends after the longest one, the 400 ms width
     * animator, and only then calls onEndListener.
     */
    fun startAnimation(onEndListener: () -> Unit) {
        val halfAnimator = createWidthAnimator(fullWidth / 2, fullWidth)
        val alpha = createAlphaAnimator()
        val textColor = createColorAnimator()

        AnimatorSet().apply {
            playTogether(
                alpha,
                halfAnimator,
                textColor
            )
            addListener(AnimationEndListener(onEndListener))
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Drawing order matters: background first, then the label, then the icon on top. Save and
        // restore keep the translation from shifting any later drawing.
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, backgroundPaint)
        canvas.drawTextCentered(label, height, width, textPaint)
        canvas.save()
        canvas.translate(translationX, 0f)
        icon.draw(canvas)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores the width spec, so the view is exactly as wide as the label plus padding on each
        // side. For example, a 100 px label with 40 px padding gives 180 px. Height follows the
        // spec.
        val w = textPadding * 2 + textPaint.measureText(label)
        setMeasuredDimension(w.toInt(), getDefaultSize(suggestedMinimumHeight, heightMeasureSpec))
    }

    override fun onSizeChanged(newWidth: Int, newHeight: Int, oldWidth: Int, oldHeight: Int) {
        // The icon is a square as tall as the view. With width 180 and height 48, it is shifted by
        // (180 - 48) / 2 = 66 px so it sits centered.
        icon.bounds = Rect(0, 0, newHeight, newHeight)
        translationX = (newWidth - newHeight) / 2f
        fullWidth = newWidth.toFloat()
        // Resets the rectangle to cover the whole view; the width animator shrinks it from here.
        rect.set(0f, 0f, fullWidth, height.toFloat())
    }

    private class AnimationEndListener(private val onEndListener: () -> Unit) :
        Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
            //empty
        }

        /**
         * Android also calls onAnimationEnd after onAnimationCancel, so onEndListener runs for a
         * cancelled set as well.
         */
        override fun onAnimationEnd(animation: Animator) {
            onEndListener.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {
            //empty
        }

        override fun onAnimationStart(animation: Animator) {
            //empty
        }
    }
}
