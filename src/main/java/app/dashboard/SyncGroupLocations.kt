/*
 * Fetches all groups, picks the active one from them, then syncs that group's locations.
 */
package app.dashboard

import app.groups.SelectActiveGroupUseCase
import app.groups.data.GroupRepository
import app.location2.LocationGroupRepository
import io.reactivex.Completable

class SyncGroupLocations(
    private val groupLocationRepository: LocationGroupRepository,
    private val groupsRepository: GroupRepository,
    private val selectActiveGroup: SelectActiveGroupUseCase,
) : () -> Completable {

    /**
     * Each step starts only after the previous one emits; an error from any of them ends the
     * Completable with that error.
     */
    override fun invoke(): Completable =
        groupsRepository.getGroups()
            .flatMap { groups ->
                selectActiveGroup(groups)
                    .map { it.id }
            }
            .flatMapCompletable { groupId ->
                groupLocationRepository.syncGroups(groupId)
            }
}
