/*
 * Takes each TutorialStep and does nothing with it, holding no state.
 */
package app.map3

import app.belrirel.TutorialStep

internal object NoOpResultSink : (TutorialStep) -> Unit {
    override fun invoke(m: TutorialStep) {}
}
