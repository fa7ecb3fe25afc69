/*
 * Folds each join result into a copied state, mostly adjusting the loading and code-validity
 * flags.
 */
package app.invite5

import meldetra.MeldeTraCodeState
import meldetra.JoinResult

class InviteReducer : Function2<MeldeTraCodeState, JoinResult, MeldeTraCodeState> {

    override fun invoke(state: MeldeTraCodeState, effect: JoinResult): MeldeTraCodeState {
        // Only JoinFailure marks the code invalid. Cancelled is the only result that sets
        // isLoading to true, and every other result clears it.
        return when (effect) {
            is JoinResult.CodeUpdated -> state.copy(code = effect.code, isCodeValid = true, isLoading = false)
            is JoinResult.JoinFailure -> state.copy(isLoading = false, isCodeValid = false)
            is JoinResult.NoConnection -> state.copy(isLoading = false, isCodeValid = true)
            is JoinResult.JoinSuccess -> state.copy(isLoading = false)
            is JoinResult.Cancelled -> state.copy(isLoading = true)
        }
    }
}
