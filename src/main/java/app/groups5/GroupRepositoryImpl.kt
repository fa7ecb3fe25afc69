/*
 * Implements GroupRepository over GroupApi. Reads that build models call the API first, then read
 * the current profile to get the user's id and background color. They pass these, along with a
 * localized default name and the avatar color picker, into the group mappers. The other operations
 * return the API's Completable unchanged.
 */
package app.groups5

import android.content.Context
import app.api.GroupApi
import app.avatar2.AvatarColorPicker
import app.common.AppStrings
import app.group2.CreateGroupRequest
import app.group2.GroupWithPlaces
import app.group2.NameRequest
import app.group2.toGroup
import app.group2.toGroupWithPlaces
import app.groups.model.Group as Group2
import profile.ProfileRepository
import app.util.emptyString
import io.reactivex.Completable
import io.reactivex.Single

class GroupRepositoryImpl(
    private val apiService: GroupApi,
    private val avatarColorProvider: AvatarColorPicker,
    private val profileDao: ProfileRepository,
    activity: Context,
) : GroupRepository {

    /**
     * This is resolved once at construction from app strings, so this instance does not pick up a
     * later locale change.
     */
    private val defaultName = activity.getString(AppStrings.defaultName)

    override fun getGroups(): Single<List<GroupWithPlaces>> {
        // The profile is read only after the groups arrive. If that read fails, an empty id and
        // color 0 are used instead, so the list is still emitted, while an API error still fails
        // the Single.
        return apiService.fetchGroups()
            .flatMap { groups ->
                profileDao.observeProfile()
                    .map { p -> p.id to p.backgroundColor }
                    .onErrorReturn { String.emptyString() to 0 }
                    .map { (selfId, selfColor) ->
                        return@map groups.map {
                            it.toGroupWithPlaces(
                                avatarColorProvider,
                                defaultName,
                                selfId,
                                selfColor,
                            )
                        }
                    }
            }
    }

    override fun deleteGroup(groupId: String): Completable {
        return apiService.deleteGroup(groupId)
    }

    override fun removeMember(groupId: String, groupMemberId: String): Completable {
        return apiService.removeGroupMember(groupId, groupMemberId)
    }

    override fun leaveGroup(groupId: String): Completable {
        return apiService.leaveGroup(groupId)
    }

    /**
     * Uses the same profile lookup and fallback as getGroups, applied to the single group the API
     * returns after creation.
     */
    override fun createGroup(name: String): Single<Group2> {
        return apiService.createGroup(CreateGroupRequest(name))
            .flatMap { group ->
                profileDao.observeProfile()
                    .map { p -> p.id to p.backgroundColor }
                    .onErrorReturn { String.emptyString() to 0 }
                    .map { (selfId, selfColor) ->
                        return@map group.toGroup(
                            avatarColorProvider,
                            defaultName,
                            selfId,
                            selfColor,
                        )
                    }
            }
    }

    override fun renameGroup(groupId: String, name: String): Completable {
        return apiService.updateGroup(groupId, NameRequest(name))
    }
}
