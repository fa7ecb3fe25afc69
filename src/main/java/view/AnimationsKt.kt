/*
 * View animation helpers built on property animators: a fade out and back in that runs an action
 * while the view is hidden, plain fade-and-scale in and out, and a repeating pulse. The
 * crossinline lambdas are called from inside listener objects, which inline functions require.
 */
package view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.BounceInterpolator

// Fades the view out, runs the action while it is invisible, then fades it back in.
inline fun <T : View> T.fadeInAndRun(crossinline action: T.() -> Unit) {
    val alphaOutHolder = PropertyValuesHolder.ofFloat(View.ALPHA, 0f)

    val alphaInHolder = PropertyValuesHolder.ofFloat(View.ALPHA, 1f)

    val alphaOutAnimator = ObjectAnimator.ofPropertyValuesHolder(this, alphaOutHolder).also {
        it.duration = 200
    }

    // The action runs only after alpha reaches 0, so its changes stay hidden until the 200 ms
    // fade-in starts; the whole sequence lasts about 400 ms.
    alphaOutAnimator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            action.invoke(this@fadeInAndRun)
        }
    })

    val alphaInAnimator = ObjectAnimator.ofPropertyValuesHolder(this, alphaInHolder).also {
        it.duration = 200
    }

    AnimatorSet().apply {
        playSequentially(alphaOutAnimator, alphaInAnimator)
    }.start()
}

fun View.fadeIn() {
    // Uses the view's default animator duration and restores scale as well as alpha, undoing
    // fadeOut.
    animate().alpha(1f).scaleX(1f).scaleY(1f).start()
}

fun View.fadeOut() {
    animate().alpha(0f).scaleX(0f).scaleY(0f).start()
}

// Grows the view slightly and bounces it back, restarting while isRepeat returns true.
inline fun View.pulse(
    crossinline isRepeat: () -> Boolean
) {
    val pulseScaleXHolder = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.05f)
    val pulseScaleYHolder = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.05f)
    val initialScaleXHolder = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f)
    val initialScaleYHolder = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f)
    val pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(this, pulseScaleXHolder, pulseScaleYHolder).also {
        // One cycle is a 600 ms pause, a 400 ms accelerating grow to 105%, then a 600 ms bounce
        // back to 100%, 1600 ms in all.
        it.startDelay = 600
        it.interpolator = AccelerateInterpolator()
        it.duration = 400
    }
    val initAnimator = ObjectAnimator.ofPropertyValuesHolder(this, initialScaleXHolder, initialScaleYHolder).also {
        it.interpolator = BounceInterpolator()
        it.duration = 600
    }
    AnimatorSet().apply {
        val animSet = this
        playSequentially(pulseAnimator, initAnimator)
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // Restarts the same set after each cycle while isRepeat returns true; Android also
            // calls onAnimationEnd after a cancel, so isRepeat is checked then too.
            override fun onAnimationEnd(animation: Animator) {
                if (isRepeat.invoke()) {
                    animSet.start()
                }
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }.start()
}
