/*
 * Clears all groups in the history repository, then emits a refresh signal once clearing
 * completes.
 */
package app.dashboard

import io.reactivex.Completable
import app.location2.HistoryRepository
import app.signal.RefreshSignal

class HistoryClearProvider(
    private val historyRefresher: RefreshSignal,
    private val historyItemRepository: HistoryRepository
) : () -> Completable {

    override fun invoke(): Completable {
        return historyItemRepository
            .clearAllGroups()
            .andThen(Completable.fromAction {
                clearHistory()
            })
    }

    private fun clearHistory() {
        historyRefresher.emitSignal()
    }
}
