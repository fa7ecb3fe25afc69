/*
 * For an emitted group id, builds a history request and loads history with the flag false.
 */
package app.map3

import belrirel.HistoryState
import io.reactivex.SingleSource

internal class GroupErrorMapper(private val presenter: HistoryPresenter) :
    (String) -> SingleSource<out HistoryState> {
    override fun invoke(groupId: String): SingleSource<out HistoryState> {
        val args = presenter.createHistoryRequestFor(groupId)
        // onErrorReturn turns a load failure into the paginator's error state, so the Single
        // always succeeds and never ends the outer stream.
        return presenter.loadHistory(args, false)
            .onErrorReturn { recoverWithGroup(it) }
    }

    private fun recoverWithGroup(it: Throwable): HistoryState {
        return presenter.paginator.createErrorState(it)
    }
}
