package app.location2

import app.belrirel.GroupLocationHistory
import app.belrirel.toLocationEntity
import app.location6.GroupLocationRepository
import app.network.GroupLocationApi
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Reads go to the local store first. Remote results are written to the local store before they are
 * returned.
 */
class LocationGroupRepository(
    private val remote: GroupLocationApi,
    private val local: GroupLocationRepository
) {

    /**
     * An empty or missing local list falls through to fetchGroups, which also stores the result.
     */
    fun getGroups(groupId: String): Single<List<GroupLocationHistory>> {
        return local.get(groupId)
            .filter(NonEmptyListPredicate)
            .map(RemoteGroupMapper)
            .switchIfEmpty(fetchGroups(groupId))
    }

    fun observeGroups(groupId: String): Flowable<List<GroupLocationHistory>> {
        return local.observeGroupLocations(groupId)
            .map(RemotePartsMapper)
    }

    /**
     * Emits the fetched list only after it has been saved. If the save fails, nothing is emitted.
     */
    fun fetchGroups(groupId: String): Single<List<GroupLocationHistory>> {
        return remote.getGroupMembers(groupId)
            .flatMap { parts -> saveGroups(parts).toSingleDefault(parts) }
    }

    fun syncGroups(groupId: String): Completable {
        return fetchGroups(groupId)
            .flatMapCompletable { saveGroups(it) }
    }

    private fun saveGroups(parts: List<GroupLocationHistory>): Completable {
        return local.saveGroupLocations(parts.map(GroupLocationHistory::toLocationEntity))
    }
}
