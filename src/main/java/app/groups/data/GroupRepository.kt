/*
 * Keeps group data in step between a remote source, a local group store, a local place store and
 * an active-group store, and returns RxJava Singles and Completables. A full read goes to the
 * remote source first. It saves the groups, then their places, and returns the groups reloaded
 * from the local store, so callers see stored data rather than the raw response. getGroups reads
 * the local store first and takes that remote path only when the store returns an empty list.
 * Saving groups and places also reports counts to analytics and to the stats provider.
 */
package app.groups.data

import android.annotation.SuppressLint
import app.groups.model.Group
import app.groups.model.Place
import app.group2.GroupWithPlaces
import app.places7.ActiveGroupStorage
import app.places7.PlaceRepository
import app.promo6.AnalyticsEvents
import app.promo6.GroupStats
import com.dradario.familytracker.business.groups.domain.model.GroupMember
import io.reactivex.Completable
import io.reactivex.Single

@SuppressLint("CheckResult")
class GroupRepository(
    private val remoteGroupsDataSource: app.groups5.GroupRepository,
    private val localGroupsDataSource: app.places7.GroupRepository,
    private val localPlacesDataSource: PlaceRepository,
    private val userProperties: AnalyticsEvents,
    private val activeGroupLocalDataSource: ActiveGroupStorage,
    private val groupsParamsProvider: GroupStats
) {
    /**
     * Forces the remote fetch and local save, then drops the resulting list and signals only
     * completion or error.
     */
    fun refreshGroups(): Completable =
        getGroupsWithPlaces(withForceUpdate = true).ignoreElement()

    fun setActiveGroup(id: String): Completable = activeGroupLocalDataSource.setActiveGroup(id)

    fun removeLocalGroup(groupId: String): Completable = localGroupsDataSource.deleteGroup(groupId)

    fun renameGroup(groupId: String, name: String) = remoteGroupsDataSource.renameGroup(groupId, name)

    /**
     * The local save happens only after the remote create succeeds. If the local store is empty,
     * getGroups itself goes to the remote source first. The emitted value is the group returned by
     * the remote create.
     */
    fun createGroup(name: String): Single<Group> =
        remoteGroupsDataSource
            .createGroup(name)
            .flatMap { newGroup ->
                getGroups().map { newGroup to it }
            }
            .flatMap { (newGroup, groups) ->
                // The new group is stored ahead of the already known groups
                val allGroups = mutableListOf(newGroup)
                allGroups.addAll(groups)
                localGroupsDataSource
                    .saveGroups(allGroups)
                    .andThen(Single.just(newGroup))
            }

    fun deleteGroup(groupId: String) = remoteGroupsDataSource.deleteGroup(groupId)

    fun getGroupsWithPlaces(withForceUpdate: Boolean = false): Single<List<Group>> {
        return remoteGroupsDataSource
            .getGroups()
            .flatMap { storeGroupsWithPlaces(it, withForceUpdate) }
    }

    // Falls back to the remote groups when no groups are stored locally
    fun getGroups(): Single<List<Group>> =
        localGroupsDataSource
            .loadGroups()
            .filter { it.isNotEmpty() }
            .switchIfEmpty(getGroupsWithPlaces())

    fun getActiveGroupId(): Single<String> = activeGroupLocalDataSource.observeActiveGroupId()

    fun isGroupLocal(groupId: String): Single<Boolean> = localGroupsDataSource.isGroupActive(groupId)

    fun getLocalGroups(): Single<List<Group>> = localGroupsDataSource.loadGroups()

    fun clearGroup(groupId: String): Completable = remoteGroupsDataSource.leaveGroup(groupId)

    fun observeLocalGroups() = localGroupsDataSource.observeGroups()

    fun removeGroupMember(groupId: String, groupMemberId: String) =
        remoteGroupsDataSource.removeMember(groupId, groupMemberId)

    private fun storeGroupsWithPlaces(
        groupsWithPlaces: List<GroupWithPlaces>,
        withForceUpdate: Boolean
    ): Single<List<Group>> {
        val groups = groupsWithPlaces.map { it.group }
        // doOnComplete runs the count tracking only after saveGroups completes, so a failed save
        // skips the counts, the place save and the reload.
        return localGroupsDataSource.saveGroups(groups, withForceUpdate)
            .doOnComplete { updateGroupCounts(groups) }
            .andThen(savePlaces(groupsWithPlaces))
            .andThen(localGroupsDataSource.loadGroups())
    }

    private fun savePlaces(groups: List<GroupWithPlaces>): Completable {
        // Places from every group are flattened into one save call, so the reported count is the
        // total across all groups.
        val places = groups.flatMap { it.places }
        return localPlacesDataSource.savePlaces(places)
            .doOnComplete {
                recordPlacesCount(places)
            }
    }

    private fun recordPlacesCount(places: List<Place>) {
        userProperties.trackGroupPlacesCount(places.size)
    }

    private fun updateGroupCounts(groups: List<Group>) {
        val groupsCount = groups.size
        val members = mutableListOf<GroupMember>()
        groups.forEach { members.addAll(it.members) }
        // Members are counted by distinct id, so one member in several groups counts once. For
        // example, members {a,b} and {b,c} give groupsCount 2 and membersCount 3.
        val membersCount = members.map { it.id }.toSet().size

        userProperties.trackGroupsCount(groupsCount)
        userProperties.trackGroupMembersCount(membersCount)

        groupsParamsProvider.updateCounts(groupsCount = groupsCount, groupMembersCount = membersCount)
    }
}
