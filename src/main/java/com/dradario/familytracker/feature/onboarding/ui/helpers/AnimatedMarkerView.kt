/*
 * Plays a looping pulse on a marker child view. Each cycle scales the marker from zero to full
 * size while fading it out, over one second. The animator is kept in a field for two reasons: the
 * window attach and detach callbacks can stop and resume it, and a new start can cancel the
 * running one first.
 */
package com.dradario.familytracker.feature.onboarding.ui.helpers

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import onboardingresources.OnboardingIds
import onboardingresources.OnboardingLayouts

internal class AnimatedMarkerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val markerView: View

    private var pulseAnimator: ObjectAnimator? = null

    init {
        inflate(context, OnboardingLayouts.animatedMarker, this)
        markerView = findViewById(OnboardingIds.markerView)
    }

    // The name the onboarding phone screens call the pulse by.
    fun playAnimation() = startPulseAnimation()

    fun startPulseAnimation() {
        val propScaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0f, 1.0f)
        val propScaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0f, 1.0f)
        val propScaleAlpha = PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0.0f)

        pulseAnimator?.cancel()
        ObjectAnimator.ofPropertyValuesHolder(markerView, propScaleX, propScaleY, propScaleAlpha).apply {
            duration = 1000L
            // Repeats forever; a new call replaces the previous animator on the same view.
            repeatCount = ValueAnimator.INFINITE
        }.also { pulseAnimator = it }.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Cancelling on detach clears isStarted, so reattaching restarts a pulse that had been
        // running. If no pulse was ever started, the field is null and nothing happens.
        pulseAnimator?.let { if (!it.isStarted) it.start() }
    }

    override fun onDetachedFromWindow() {
        pulseAnimator?.cancel()
        super.onDetachedFromWindow()
    }
}
