/*
 * Picks the last known location state for one history item from a triple of loaded places, the
 * current user profile and a directions string.
 */
package app.map3

import app.belrirel.HistoryItem
import app.groups.data2.Profile
import app.groups.model.Place as Place2
import app.history2.HistoryLastKnownLocationState
import io.reactivex.SingleSource
import io.reactivex.Single
import kotlin.Triple

internal class GroupItemsMapper(
    private val item: HistoryItem,
    private val presenter: HistoryPresenter
) : (Triple<List<Place2>, Profile, String>) -> SingleSource<out HistoryLastKnownLocationState> {
    override fun invoke(triple: Triple<List<Place2>, Profile, String>): SingleSource<out HistoryLastKnownLocationState> {
        val (places, currentUserProfile, htmlDirections) = triple
        // If the item's userId differs from the profile's, the state comes asynchronously from
        // presenter.loadCurrentUserState; otherwise it is built synchronously from the item and
        // places.
        return if (item.userId != currentUserProfile.userId) {
            presenter.loadCurrentUserState(currentUserProfile, htmlDirections, item, places)
        } else {
            val mapLastSeen = presenter.mapLastSeen
            val lastLocation = mapLastSeen.createHistoryItem(item, places)
            // The fixed true and 0f apply only to this branch; the other branch gets its values
            // from the presenter.
            val modelLastKnownState = HistoryLastKnownLocationState(
                lastLocation,
                true,
                0f
            )
            // Wrapping in Single.just gives both branches the same SingleSource return type.
            Single.just(modelLastKnownState)
        }
    }
}
