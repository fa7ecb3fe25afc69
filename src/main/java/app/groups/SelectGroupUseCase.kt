/*
 * Saves place arguments for the active group, records a place-added analytics event once saving
 * completes, then fetches groups with their places and discards that result.
 */
package app.groups

import app.groups.data.GroupRepository
import app.groups.data.PlaceRepository
import app.groups.model.PlaceArgs
import app.promo6.AnalyticsEvents
import io.reactivex.Completable

class SelectGroupUseCase(
    private val groupsRepository: GroupRepository,
    private val placesRepository: PlaceRepository,
    private val getActiveGroup: GetActiveGroup,
    private val userProperties: AnalyticsEvents
) : (PlaceArgs) -> Completable {

    override fun invoke(args: PlaceArgs): Completable {
        return getActiveGroup()
                .flatMapCompletable { group ->
                    placesRepository.savePlaces(group.id, args)
                            .doOnComplete { userProperties.trackPlaceAdded() }
                            .andThen(groupsRepository.getGroupsWithPlaces())
                            .ignoreElement()
                }
    }
}
