/*
 * Reports each TutorialStep to onStepCompleted, then publishes it on tutorialRelay, in that order.
 */
package app.map3

import app.belrirel.TutorialStep

class ResultConsumer(private val outer: MapViewModel) : (TutorialStep) -> Unit {
    override fun invoke(it: TutorialStep) {
        outer.onStepCompleted(it)
        outer.tutorialRelay.accept(it)
    }
}
