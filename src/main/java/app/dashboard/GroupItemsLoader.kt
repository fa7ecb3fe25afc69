/*
 * Fetches a group's location history and, on any fetch error, falls back to the repository's
 * getGroups for the same id.
 */
package app.dashboard

import io.reactivex.Single
import app.belrirel.GroupLocationHistory
import app.location2.LocationGroupRepository

class GroupItemsLoader(
    private val repository: LocationGroupRepository
) : (String) -> Single<List<GroupLocationHistory>> {
    override fun invoke(groupId: String): Single<List<GroupLocationHistory>> {
        return repository.fetchGroups(groupId)
            .onErrorResumeNext(repository.getGroups(groupId))
    }
}
