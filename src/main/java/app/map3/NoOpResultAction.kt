/*
 * Discards any TutorialStep it receives, as a single stateless instance.
 */
package app.map3

import app.belrirel.TutorialStep

internal object NoOpResultAction : (TutorialStep) -> Unit {
    override fun invoke(m: TutorialStep) {}
}
