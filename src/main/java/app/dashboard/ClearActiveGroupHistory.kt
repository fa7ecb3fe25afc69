/*
 * Looks up the active group's id, then clears that group's history in the repository, completing
 * when clearing ends or failing on either step's error.
 */
package app.dashboard

import app.groups.GetActiveGroupId
import app.location2.HistoryRepository
import io.reactivex.Completable

class ClearActiveGroupHistory(
    private val historyRepository: HistoryRepository,
    private val getActiveGroupId: GetActiveGroupId,
) : () -> Completable {

    override fun invoke(): Completable {
        return getActiveGroupId()
            .flatMapCompletable { historyRepository.clearGroup(it) }
    }
}
