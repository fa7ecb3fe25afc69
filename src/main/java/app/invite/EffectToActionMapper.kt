/*
 * Picks the follow-up action, if any, for a load result.
 */
package app.invite

import functions.TriFunction
import app.invitecode.state.GenerateInviteCodeState
import app.invitecode.state.InviteCodeAction
import app.invitecode.state.LoadCodeResult

class EffectToActionMapper : TriFunction<InviteCodeAction, LoadCodeResult, GenerateInviteCodeState, InviteCodeAction?> {
    override fun invoke(
        action: InviteCodeAction,
        effect: LoadCodeResult,
        state: GenerateInviteCodeState
    ): InviteCodeAction? {
        // Unknown, emitted after a passed connection check, yields Cancel, which generates the
        // code; Loading yields Dismiss, rechecking the connection; other results stop the chain.
        return when (effect) {
            is LoadCodeResult.Loading -> InviteCodeAction.Dismiss
            is LoadCodeResult.Unknown -> InviteCodeAction.Cancel
            else -> null
        }
    }
}
