/*
 * Counts the active group's places by resolving the active group id, loading that group's places
 * and emitting the size of the list.
 */
package app.groups

import app.groups.data.PlaceRepository
import io.reactivex.Single

class CountActiveGroupPlacesUseCase(
    private val placesRepository: PlaceRepository,
    private val getActiveGroupId: GetActiveGroupId
) : () -> Single<Int> {

    override fun invoke(): Single<Int> {
        return getActiveGroupId()
                .flatMap { groupId -> placesRepository.getPlaces(groupId) }
                .map { places -> places.size }
    }
}
