/*
 * Tutorial overlay with a title and a tappable highlight image, inflated into a ConstraintLayout
 * whose bottom padding follows the system bars. Callers toggle it instantly with setShown, or
 * animate it with fadeIn and fadeOut, both 200 ms. fadeOut leaves the view gone but fully opaque
 * again. setOnceClickListener arms the highlight image so that the given block runs on the first
 * tap only.
 */
package com.dradario.familytracker.feature.map.ui.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import mapresources.IdRes
import mapresources.LayoutIds
import view.setupInsetsListener
import androidx.core.view.updatePadding

internal class TutorialView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val titleText: TextView
    private val highlightImage: ImageView

    init {
        // A hardware layer lets the alpha fades below be composited as one layer rather than
        // redrawing every child each frame.
        setLayerType(LAYER_TYPE_HARDWARE, null)
        setWillNotDraw(false)
        LayoutInflater.from(context).inflate(LayoutIds.tutorial, this)

        // Keeps the bottom padding above the system bars
        setupInsetsListener { _, insets, initialPadding, _ ->
            val bottomPadding = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                // Before API 30 the inset comes from the dispatched insets. From API 30 the system
                // bar height is read ignoring visibility, so the padding holds even while the bars
                // are hidden.
                insets.systemWindowInsetBottom
            } else {
                rootWindowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars()).bottom
            }
            // Adding to the initial padding, not the current one, stops repeated inset dispatches
            // from stacking. A 16 px initial padding with a 48 px bar gives 64 px every time.
            updatePadding(bottom = initialPadding.bottom + bottomPadding)
            insets
        }

        titleText = findViewById(IdRes.titleText)
        highlightImage = findViewById(IdRes.highlightImage)
    }

    fun setOnceClickListener(block: () -> Unit) {
        // runOnceOnClick clears this listener after calling block, so later taps do nothing until
        // this method is called again.
        highlightImage.setOnClickListener { runOnceOnClick(block, this, it) }
    }

    fun setShown(isEnabled: Boolean) {
        visibility = if (isEnabled) View.VISIBLE else View.GONE
    }

    fun fadeIn() {
        isClickable = false

        alpha = 0f
        visibility = View.VISIBLE
        animate()
            .alpha(1f)
            .setDuration(200L)
            .start()
    }

    fun fadeOut() {
        val fadeOut = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f)
        fadeOut.duration = 200L
        fadeOut.addListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                isClickable = true
                visibility = View.GONE
                // Resetting alpha to 1 means a later setShown(true) shows the overlay fully opaque
                // rather than invisible.
                setAlpha(1f)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        fadeOut.start()
    }

    fun hideContent() {
        titleText.visibility = View.GONE
        highlightImage.visibility = View.GONE
    }

    fun showContent() {
        titleText.visibility = View.VISIBLE
        highlightImage.visibility = View.VISIBLE
    }

    fun setHighlightBitmap(bitmap: Bitmap) {
        highlightImage.setImageBitmap(bitmap)
    }

    private companion object {

        private fun runOnceOnClick(block: () -> Unit, tutorial: TutorialView,  view: View) {
            block()
            tutorial.highlightImage.setOnClickListener(null)
        }
    }
}
