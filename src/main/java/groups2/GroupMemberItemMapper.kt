/*
 * Turns group members into display models, attaching each member's last known location from a list
 * of (member id, location) pairs.
 */
package groups2

import app.common.InitialsMapper
import app.map6.MemberModel
import com.dradario.familytracker.business.groups.domain.model.GroupMember

class GroupMemberItemMapper(
    private val getInitials: InitialsMapper
) : Function2<List<GroupMember>, List<Pair<String, String>>, List<MemberModel>> {

    override fun invoke(members: List<GroupMember>, lastLocations: List<Pair<String, String>>): List<MemberModel> = members.map { member ->
        val lastKnownLocation = lastLocations.firstOrNull { it.first == member.id }?.second.orEmpty()
        createMemberItem(member, lastKnownLocation)
    }

    /**
     * Copies member fields as they are and derives the initials from the name through the injected
     * mapper.
     */
    fun createMemberItem(member: GroupMember, lastLocation: String) = MemberModel(
        memberId = member.id,
        name = member.name,
        isAdmin = member.isAdmin,
        initials = getInitials(member.name),
        batteryCharge = member.batteryCharge,
        lastLocation = lastLocation,
        avatar = member.avatar,
        backgroundColor = member.avatarBackgroundColor
    )
}
