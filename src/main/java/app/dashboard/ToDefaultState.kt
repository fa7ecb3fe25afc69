/*
 * Ignores its Boolean and always yields TutorialStep.Intro for ResolveProfileProgress.
 */
package app.dashboard

import app.belrirel.TutorialStep

internal object ToDefaultState : (Boolean) -> TutorialStep {

    override fun invoke(value: Boolean) = TutorialStep.Intro
}
