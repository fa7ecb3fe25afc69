/*
 * Turns each emitted list of queued place actions into a list of debug entries, looking up each
 * entry's place for its name and converting the stored timestamp into a Date.
 */
package app.dashboard

import app.data.PlaceActionQueue
import io.reactivex.Observable
import app.belrirel.GeofencingDebug
import app.groups.data.PlaceRepository
import java.util.Date

class GeofencingEventsProvider(
    private val geofencingDebugDao: PlaceActionQueue,
    private val placesRepository: PlaceRepository
) : () -> Observable<List<GeofencingDebug>> {

    override fun invoke(): Observable<List<GeofencingDebug>> {
        // Entries whose place lookup completes empty are dropped. Lookups are merged, so list
        // order can follow completion order rather than queue order.
        return geofencingDebugDao.observeItems().toObservable().flatMapSingle { geofences ->
            Observable.fromIterable(geofences)
                .flatMapMaybe { entity ->
                    placesRepository.observePlace(entity.placeId)
                        .map { place -> GeofencingDebug(place.name, entity.action, Date(entity.timestamp)) }
                }.toList()
        }
    }
}
