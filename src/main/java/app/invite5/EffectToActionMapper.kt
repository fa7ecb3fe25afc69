/*
 * Turns a Cancelled join result into an Idle follow-up wish; every other result yields null.
 */
package app.invite5

import functions.TriFunction
import meldetra.MeldeTraCodeState
import meldetra.JoinResult
import meldetra.JoinWish

class EffectToActionMapper : TriFunction<JoinWish, JoinResult, MeldeTraCodeState, JoinWish?> {

    override fun invoke(action: JoinWish, effect: JoinResult, state: MeldeTraCodeState): JoinWish? {
        // Only the result's type decides the output; the action and state arguments are ignored.
        return when (effect) {
            is JoinResult.Cancelled -> JoinWish.Idle
            else -> null
        }
    }
}
