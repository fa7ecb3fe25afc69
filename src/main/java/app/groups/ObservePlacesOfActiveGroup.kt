/*
 * Treats each distinct value from GroupNameStream as a group id and streams that group's places;
 * switchMap drops the previous group's stream when the value changes.
 */
package app.groups

import app.groups.data.PlaceRepository
import app.groups.model.Place
import io.reactivex.Observable

class ObservePlacesOfActiveGroup(
    private val placesRepository: PlaceRepository,
    private val observeActiveGroupId: GroupNameStream
) : () -> Observable<List<Place>> {

    override fun invoke(): Observable<List<Place>> =
        observeActiveGroupId()
            .distinctUntilChanged()
            .switchMap { placesRepository.observePlaces(it).toObservable() }
}
