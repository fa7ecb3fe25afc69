/*
 * Chooses the active group from the locally stored groups rather than getGroups, then loads that
 * group's places by its id; any failing step fails the Single.
 */
package app.groups

import app.groups.data.GroupRepository
import app.groups.data.PlaceRepository
import app.groups.model.Place
import io.reactivex.Single

class GetActiveGroupPlaces(
    private val placesRepository: PlaceRepository,
    private val groupsRepository: GroupRepository,
    private val selectActiveGroup: SelectActiveGroupUseCase
) : () -> Single<List<Place>> {

    override fun invoke(): Single<List<Place>> =
        groupsRepository.getLocalGroups()
            .flatMap(selectActiveGroup::invoke)
            .flatMap { placesRepository.getPlaces(it.id) }
}
