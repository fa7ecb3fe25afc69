/*
 * Loads stored groups, picks the active one through the use case, then loads that group's places,
 * all in one chained Single; an error at any step fails the whole result.
 */
package app.groups6

import app.groups.SelectActiveGroupUseCase
import app.places7.GroupRepository
import app.places7.PlaceRepository
import app.groups.model.Place
import io.reactivex.Single

class GroupsWithPlacesLoader(
    private val selectActiveGroup: SelectActiveGroupUseCase,
    private val groupsLocalDataSource: GroupRepository,
    private val placesLocalDataSource: PlaceRepository
) : Function0<Single<List<Place>>> {

    override fun invoke(): Single<List<Place>> = groupsLocalDataSource
        .loadGroups()
        .flatMap(selectActiveGroup::invoke)
        .flatMap { placesLocalDataSource.loadPlaces(groupId = it.id) }
}
