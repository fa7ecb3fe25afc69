/*
 * Picks the one-off effect to show for a join result. Network failures and join failures both
 * become an error with a retry intent, and success carries the current user id. Any other result
 * produces null.
 */
package app.invite5

import app.error2.ErrorMapper
import functions.TriFunction
import meldetra.JoinEffect
import meldetra.JoinIntent
import meldetra.MeldeTraCodeState
import meldetra.JoinResult
import meldetra.JoinWish

class EffectToNewsMapper(private val errorHandler: ErrorMapper) :
    TriFunction<JoinWish, JoinResult, MeldeTraCodeState, JoinEffect?> {

    override fun invoke(
        action: JoinWish,
        effect: JoinResult,
        state: MeldeTraCodeState
    ): JoinEffect? {
        // The two failure branches build identical effects, each pairing the mapped throwable with
        // JoinIntent.Dismiss. The action and state arguments are unused.
        return when (effect) {
            is JoinResult.NoConnection ->
                JoinEffect.ShowErrorWithRetry(
                    errorHandler.mapError(effect.throwable),
                    JoinIntent.Dismiss
                )
            is JoinResult.JoinFailure ->
                JoinEffect.ShowErrorWithRetry(
                    errorHandler.mapError(effect.throwable),
                    JoinIntent.Dismiss
                )
            is JoinResult.JoinSuccess -> JoinEffect.ShowSuccess(effect.currentUserId)
            else -> null
        }
    }
}
