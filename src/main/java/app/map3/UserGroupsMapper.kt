/*
 * Ignores the emitted pair and switches to the active group id stream, loading history for each
 * group id through GroupLoadErrorMapper.
 */
package app.map3

import belrirel.HistoryState
import io.reactivex.ObservableSource

internal class UserGroupsMapper(
    private val presenter: HistoryPresenter,
    private val userId: String
) : (Pair<Boolean, Boolean>) -> ObservableSource<out HistoryState> {
    override fun invoke(it: Pair<Boolean, Boolean>): ObservableSource<out HistoryState> {
        val q = presenter.loadActiveGroupIdWithMarkers()
        // startWith emits the empty state first, so subscribers get a state before any group's
        // history has loaded.
        return q
            .flatMapSingle(GroupLoadErrorMapper(presenter, userId)::invoke)
            .startWith(presenter.paginator.createEmptyState())
    }
}
