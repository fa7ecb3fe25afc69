/*
 * Turns invite-code load results into one-off view effects, mapping any throwable to a displayable
 * error through the injected ErrorMapper; the incoming action and state are not used.
 */
package app.invite

import app.error2.ErrorMapper
import functions.TriFunction
import app.invitecode.state.GenerateInviteCodeState
import app.invitecode.state.InviteCodeAction
import app.invitecode.state.InviteCodeWish
import app.invitecode.state.LoadCodeResult
import app.invitecode.state.ViewEffect

class EffectResultHandler(
    private val errorHandler: ErrorMapper
) : TriFunction<InviteCodeAction, LoadCodeResult, GenerateInviteCodeState, ViewEffect?> {

    override fun invoke(
        action: InviteCodeAction,
        effect: LoadCodeResult,
        state: GenerateInviteCodeState
    ): ViewEffect? {
        // A failure offers a retry carrying InviteCodeWish.Generate; Loading and Unknown fall to
        // null, meaning no effect is shown for them.
        return when (effect) {
            is LoadCodeResult.NoConnection -> ViewEffect.ShowNoConnectionError(errorHandler.mapError(effect.throwable))
            is LoadCodeResult.LoadCodeFailure -> ViewEffect.ShowErrorWithRetry(errorHandler.mapError(effect.throwable), InviteCodeWish.Generate)
            is LoadCodeResult.LoadCodeSuccess -> ViewEffect.HideProgress
            else -> null
        }
    }
}
