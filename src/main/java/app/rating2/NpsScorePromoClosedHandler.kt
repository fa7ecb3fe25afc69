/*
 * Invoking this callable clears the stored "npsScore" entry, first calling reset and then remove
 * on it.
 */
package app.rating2

import app.flowcontrol.FlowControllerStorage

class NpsScorePromoClosedHandler(
    private val flowControllerStorage: FlowControllerStorage
) : () -> Unit {

    fun clearNpsScore() {
        flowControllerStorage.reset("npsScore")
        flowControllerStorage.remove("npsScore")
    }

    override fun invoke() = clearNpsScore()
}
