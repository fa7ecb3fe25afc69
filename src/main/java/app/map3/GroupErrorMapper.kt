package app.map3

import belrirel.HistoryState
import io.reactivex.a0_2

internal class GroupErrorMapper(private val presenter: HistoryPresenter) :
    (String) -> a0_2<out HistoryState> {
    override fun invoke(groupId: String): a0_2<out HistoryState> {
        val args = presenter.createHistoryRequestForAction(groupId)
        // Passes false, unlike GroupLoadErrorMapper; request args depend on groupId alone.
        return presenter.loadHistoryWith(args, false)
            .A { recoverWithGroup(it) }
    }

    private fun recoverWithGroup(it: Throwable): HistoryState {
        return presenter.paginator.groupHistoryErrorState(it)
    }
}
