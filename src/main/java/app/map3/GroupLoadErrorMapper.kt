/*
 * Loads history for the fixed userId and the emitted group id with the flag true, and turns any
 * failure into the paginator's failed state.
 */
package app.map3

import belrirel.HistoryState
import io.reactivex.SingleSource

internal class GroupLoadErrorMapper(
    private val presenter: HistoryPresenter,
    private val userId: String
) : (String) -> SingleSource<out HistoryState> {
    override fun invoke(groupId: String): SingleSource<out HistoryState> {
        val args = presenter.createHistoryRequest(userId, groupId)
        return presenter.loadHistory(args, true)
            .onErrorReturn { recoverWithGroup(it) }
    }

    /**
     * Unlike GroupErrorMapper, failures map to createFailedState, not createErrorState.
     */
    private fun recoverWithGroup(it: Throwable): HistoryState {
        return presenter.paginator.createFailedState(it)
    }
}
