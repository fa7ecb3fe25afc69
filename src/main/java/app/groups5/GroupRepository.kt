/*
 * Declares group operations as Rx streams: a list of groups with places, creation of a named
 * group, and completion-only deletion, renaming, member removal and leaving.
 */
package app.groups5

import app.group2.GroupWithPlaces
import app.groups.model.Group as Group2
import io.reactivex.Completable
import io.reactivex.Single

interface GroupRepository {
    fun getGroups(): Single<List<GroupWithPlaces>>
    fun deleteGroup(groupId: String): Completable
    fun removeMember(groupId: String, groupMemberId: String): Completable
    fun leaveGroup(groupId: String): Completable
    fun createGroup(name: String): Single<Group2>
    fun renameGroup(groupId: String, name: String): Completable
}
