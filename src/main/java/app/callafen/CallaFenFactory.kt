/*
 * Reads a serialized profile navigation argument from a bundle, using a fixed forward-confirmation
 * default otherwise. A stored value of another type fails the cast and throws.
 */
package app.callafen

import android.os.Bundle
import app.res.layouts.OnboardingStep
import app.res.layouts.OnboardingSteps
import navigation2.ConfirmNavigationType
import navigation2.ProfileNavigationArgument

object CallaFenFactory {

    /**
     * Builds a new instance per call. The four trailing booleans are positional, so their order
     * must match the constructor's parameters.
     */
    private fun defaultArgs() = ProfileNavigationArgument(
        profileIconRes = OnboardingSteps.profileStep,
        buttonIconRes = OnboardingSteps.totalSteps,
        titleRes = OnboardingStep.stepRightImage,
        navigationType = ConfirmNavigationType.FORWARD,
        false,
        false,
        false,
        true,
    )

    // Falls back to the default arguments when the bundle or the entry is missing
    fun getCallaFen(arguments: Bundle?, key: String): ProfileNavigationArgument =
        arguments?.getSerializable(key) as ProfileNavigationArgument?
            ?: defaultArgs()
}
