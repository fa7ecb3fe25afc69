/*
 * Combines the history and member name held in args with the emitted string list into the
 * paginator's content state.
 */
package app.map3

import belrirel.HistoryState

internal class GroupMembersMapper(
    private val presenter: HistoryPresenter,
    private val args: HistoryPresenter.LoadedHistory
) : (List<String>) -> HistoryState {
    override fun invoke(it: List<String>): HistoryState {
        return presenter.paginator.createContentState(args.history, it, args.member.name)
    }
}
