/*
 * A predicate that passes a TutorialStep only when it equals TutorialStep.Intro.
 */
package app.map3

import app.belrirel.TutorialStep

private object PermissionStatusFilter : (TutorialStep) -> Boolean {

    override fun invoke(status: TutorialStep): Boolean {
        return status == TutorialStep.Intro
    }
}
