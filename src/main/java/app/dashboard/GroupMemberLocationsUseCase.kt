/*
 * Builds the list of other group members shown on a map, rebuilt each time the group's location
 * history emits. Each emission loads the group's members, without the cached profile, and the
 * caller's current location in parallel. It then checks the premium flag and turns every matching
 * location into a Premium or Free member. Premium members also get speed and distance.
 */
package app.dashboard

import app.di9.CachedProfileProvider
import app.belrirel.GroupLocationHistory
import app.belrirel.Member
import app.belrirel.ProfileLocation
import app.groups.data.GroupRepository
import app.groups.data2.Profile
import app.groups.model.Group as Group2
import app.limits.ActiveGroupPremium
import app.location2.LocationGroupRepository
import com.dradario.familytracker.business.groups.domain.model.GroupMember
import distance.DistanceCalculator
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import java.util.Date

class GroupMemberLocationsUseCase(
    private val groupLocationRepository: LocationGroupRepository,
    private val groupsRepository: GroupRepository,
    private val getProfileFromCache: CachedProfileProvider,
    private val getCurrentLocation: GetCurrentLocationUseCase,
    private val checkIsPremium: ActiveGroupPremium,
    private val distanceResolver: DistanceCalculator
) : Function1<String, Flowable<List<Member>>> {

    override fun invoke(groupId: String): Flowable<List<Member>> {
        // switchMapSingle drops a pending build when a newer location list arrives, so only the
        // latest list is emitted; an empty current location falls back to a ProfileLocation built
        // from the current Date only.
        return groupLocationRepository.observeGroups(groupId)
            .switchMapSingle { locations ->
                Singles.zip(
                    loadMembers(groupId),
                    getCurrentLocation().toSingle(ProfileLocation(Date()))
                ).flatMap { (members, currentLocation) ->
                    buildMemberLocations(locations, members, currentLocation)
                }
            }
    }

    private fun distanceBetween(
        groupLocation: GroupLocationHistory,
        profileLocation: ProfileLocation
    ): Float {
        // A profile position of exactly 0,0 gives a distance of 0 instead of measuring from that
        // point; the calculator takes the profile coordinates first and the member's second.
        return if (profileLocation.latitude == 0.0 && profileLocation.longitude == 0.0) {
            0f
        } else {
            distanceResolver.distanceBetween(
                profileLocation.latitude,
                profileLocation.longitude,
                groupLocation.latitude,
                groupLocation.longitude
            )
        }
    }

    /**
     * The cached profile is read first so its id can be left out; first throws when no group has
     * this id, failing the Single and ending the Flowable with an error.
     */
    private fun loadMembers(groupId: String): Single<Map<String, GroupMember>> {
        return getProfileFromCache().flatMap { profile ->
            groupsRepository.getGroups()
                .map { it.first { group -> group.id == groupId } }
                .map { it.membersExcludingProfile(profile) }
        }
    }

    private fun buildMemberLocations(
        locations: List<GroupLocationHistory>,
        members: Map<String, GroupMember>,
        currentLocation: ProfileLocation
    ): Single<List<Member>> {
        return checkIsPremium()
            .map { isPremium -> locations.asSequence().filter({ members.containsKey(it.id) }).map {
                it.toMemberLocation(
                    members,
                    isPremium = isPremium,
                    currentLocation = currentLocation
                )
            }.toList() }
    }

    private fun GroupLocationHistory.toMemberLocation(
        members: Map<String, GroupMember>,
        isPremium: Boolean,
        currentLocation: ProfileLocation
    ): Member {
        val member = members.getValue(id)
        return if (isPremium) {
            Member.Premium(
                id = member.id,
                latitude = latitude,
                longitude = longitude,
                name = member.name,
                avatarUrl = member.avatar,
                batteryCharge = member.batteryCharge,
                color = member.avatarBackgroundColor,
                speed = speed,
                distance = distanceBetween(this, currentLocation)
            )
        } else {
            Member.Free(
                id = member.id,
                latitude = latitude,
                longitude = longitude,
                name = member.name,
                avatarUrl = member.avatar,
                batteryCharge = member.batteryCharge,
                color = member.avatarBackgroundColor
            )
        }
    }

}

/**
 * Keys members by id, leaving out the one whose id equals the profile's; if two members share an
 * id, associateBy keeps the later one.
 */
private fun Group2.membersExcludingProfile(profile: Profile): Map<String, GroupMember> {
    return this.members.filter {
        it.id != profile.id
    }.associateBy {
        it.id
    }
}
