/*
 * Shows a full-screen dialog whose rounded card pops in with a title and then shrinks away, after
 * which the dialog dismisses itself. newInstance stores the title string resource id in the
 * arguments, and onViewCreated reads it back, styles the card and starts the animation chain. The
 * scale-in animator hands off to the scale-out animator through RestartingAnimatorListener when it
 * ends. The dialog is dismissed with state loss allowed when either animator is cancelled or when
 * the scale-out ends.
 */
package app.ui.dialogs

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import androidx.core.animation.doOnCancel
import androidx.core.animation.doOnEnd
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import databinding.AnimatedTitleBinding
import theme.Colors
import theme.Dimens
import theme.Styles
import view.createRoundedShape
import view.dpToPx

class AnimatedTitleDialog : BindingDialogFragment<AnimatedTitleBinding>() {

    override fun getBindingInflater() = AnimatedTitleBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here in onCreate, before the framework builds the dialog, or the
        // theme is not applied.
        setStyle(DialogFragment.STYLE_NORMAL, Styles.DialogTheme)

        // Lets a back press or an outside touch close the dialog before the animation sequence
        // finishes.
        isCancelable = true
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Make the dialog cover the whole screen
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding

        binding.card.background = requireContext().createRoundedShape(
            Colors.BACKGROUND,
            Dimens.CORNER_RADIUS
        )
        binding.card.elevation = dpToPx(4f)

        // The id is expected from newInstance; getInt yields 0 when the key is absent, and setText
        // cannot resolve 0 as a string resource.
        val titleRes = requireArguments().getInt("arg_title_text")
        binding.title.setText(titleRes)

        playEntranceAnimation()
    }

    private fun playEntranceAnimation() {
        // Scale to 1 from 0
        val scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0f, 1f)
        val scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f, 1f)
        val scaleXOut = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0f)
        val scaleYOut = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0f)

        // Scale out animation
        val scaleOutAnimation = ObjectAnimator.ofPropertyValuesHolder(
            binding.card, scaleXOut, scaleYOut
        ).apply {
            duration = 200
            interpolator = DecelerateInterpolator()
            // The card holds at full size for 300 ms after the scale-in ends, then shrinks over
            // 200 ms, so the whole sequence runs about 600 + 300 + 200 = 1100 ms.
            startDelay = 300
            doOnCancel {
                dismissAllowingStateLoss()
            }
            // Once the card has shrunk to zero nothing is visible, so the dialog is closed here.
            doOnEnd {
                dismissAllowingStateLoss()
            }
        }

        // Scale in animation
        val scaleInAnimation = ObjectAnimator.ofPropertyValuesHolder(
            binding.card, scaleX, scaleY
        ).apply {
            duration = 600
            // Overshoot briefly pushes the scale past 1 before it settles, giving the pop effect.
            interpolator = OvershootInterpolator()
            doOnCancel {
                dismissAllowingStateLoss()
            }
            // Starts scaleOutAnimation when this animator ends; scale-out is started only through
            // this listener.
            addListener(RestartingAnimatorListener(scaleOutAnimation))
        }

        scaleInAnimation.start()
    }

    companion object {
        /**
         * title is a string resource id, later passed to TextView.setText.
         */
        fun newInstance(title: Int) = AnimatedTitleDialog().apply {
            arguments = bundleOf("arg_title_text" to title)
        }
    }

    /**
     * Chains two animators: ending the observed animator starts nextAnimator, and the other
     * callbacks do nothing.
     */
    class RestartingAnimatorListener(
        private val nextAnimator: ObjectAnimator,
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
            // no-op
        }

        override fun onAnimationEnd(animator: Animator) {
            nextAnimator.start()
        }

        override fun onAnimationCancel(animator: Animator) {
            // no-op
        }

        override fun onAnimationRepeat(animator: Animator) {
            // no-op
        }
    }
}
