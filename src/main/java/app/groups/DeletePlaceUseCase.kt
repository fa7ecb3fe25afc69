/*
 * Deletes a place and, once that completes, fetches groups with their places; ignoreElement drops
 * the fetched value, so callers only see completion or an error from either step.
 */
package app.groups

import app.groups.data.GroupRepository
import app.groups.data.PlaceRepository
import io.reactivex.Completable

class DeletePlaceUseCase(
    private val groupsRepository: GroupRepository,
    private val placesRepository: PlaceRepository
) : (String) -> Completable {

    override fun invoke(placeId: String): Completable {
        return placesRepository.deletePlace(placeId)
                .andThen(groupsRepository.getGroupsWithPlaces())
                .ignoreElement()
    }
}
