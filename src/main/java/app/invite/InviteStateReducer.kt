/*
 * Folds each load result into the invite-code screen state, returning a changed copy where needed.
 */
package app.invite

import app.invitecode.state.GenerateInviteCodeState
import app.invitecode.state.LoadCodeResult

class InviteStateReducer : (GenerateInviteCodeState, LoadCodeResult) -> GenerateInviteCodeState {

    override fun invoke(state: GenerateInviteCodeState, effect: LoadCodeResult): GenerateInviteCodeState {
        // Only success and failure change state: both clear isLoading, and success also stores the
        // code; Loading, NoConnection and Unknown return the state unchanged, so isLoading is
        // never set true here.
        return when (effect) {
            is LoadCodeResult.Loading -> {
                state
            }
            is LoadCodeResult.LoadCodeSuccess -> {
                state.copy(
                    code = effect.code,
                    isLoading = false
                )
            }
            is LoadCodeResult.LoadCodeFailure -> {
                state.copy(
                    isLoading = false
                )
            }
            is LoadCodeResult.NoConnection -> {
                state
            }
            is LoadCodeResult.Unknown -> {
                state
            }
        }
    }
}
