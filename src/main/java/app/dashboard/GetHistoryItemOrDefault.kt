/*
 * Fetches a user's history item for a group, emitting a fixed placeholder item if nothing is
 * stored.
 */
package app.dashboard

import app.belrirel.HistoryItem
import app.belrirel.MotionState
import app.location2.HistoryRepository
import app.util.emptyString
import io.reactivex.Single
import java.util.Date

class GetHistoryItemOrDefault(
    private val historyItemRepository: HistoryRepository,
) : (String, String) -> Single<HistoryItem> {

    /**
     * createEmptyItem runs when this method is called, before subscription, so a placeholder is
     * built even when the repository finds an item.
     */
    override fun invoke(userId: String, groupId: String): Single<HistoryItem> {
        // Falls back to a placeholder item when the repository has nothing stored
        return historyItemRepository.getGroup(userId, groupId)
            .switchIfEmpty(Single.just(createEmptyItem(userId)))
    }

    /**
     * The placeholder has zero coordinates, the epoch date, IGNORE state and an empty address;
     * only userId comes from the caller.
     */
    private fun createEmptyItem(userId: String): HistoryItem {
        return HistoryItem(
            userId = userId,
            latitude = 0.0,
            longitude = 0.0,
            date = Date(0),
            state = MotionState.IGNORE,
            address = String.emptyString(),
            placeId = null,
            speed = -1f,
            accuracy = 0f,
        )
    }
}
