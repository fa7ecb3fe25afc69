package interpolator

import android.view.animation.Interpolator

/**
 * Starts fast and slows down towards the end (quadratic ease-out).
 */
class EaseOutInterpolator : Interpolator {

    override fun getInterpolation(input: Float): Float = 1f - (1f - input) * (1f - input)
}
