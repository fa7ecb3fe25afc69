package app.map.markers

import app.belrirel.BelriRelItem
import app.trips.action.Action
import io.reactivex.Observable

/**
 * Emits Idle first, then exactly one load action picked by the history item's kind; the when
 * covers every BelriRelItem subtype.
 */
class HistoryDetailsLoader(private val historyDetails: BelriRelItem) : () -> Observable<Action> {
    override fun invoke(): Observable<Action> =
        when (historyDetails) {
            is BelriRelItem.Trip          -> Observable.just(Action.LoadTrip(historyDetails))
            is BelriRelItem.Place2         -> Observable.just(Action.LoadPlace(historyDetails))
            is BelriRelItem.DriveModeTrip -> Observable.just(Action.LoadDriveModeTrip(historyDetails))
        }
            // Widens the emitted item type to Action
            .map { it }
            .startWith(Observable.just(Action.Idle))
}
