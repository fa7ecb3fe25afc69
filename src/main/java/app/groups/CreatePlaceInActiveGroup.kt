/*
 * Looks up the active group through GetActiveGroup, then writes the place into it with
 * updatePlaceInGroup, using the caller's place id, that group's id and the place arguments.
 */
package app.groups

import app.groups.data.PlaceRepository
import app.groups.model.PlaceArgs
import io.reactivex.Completable

class CreatePlaceInActiveGroup(
    private val placesRepository: PlaceRepository,
    private val getActiveGroup: GetActiveGroup
) : (String, PlaceArgs) -> Completable {

    override fun invoke(placeId: String, placeArgs: PlaceArgs) =
        getActiveGroup()
            .flatMapCompletable {
                // If the active-group lookup fails, this write never runs and the error passes
                // through.
                placesRepository.updatePlaceInGroup(
                    placeId,
                    it.id,
                    placeArgs
                )
            }
}
