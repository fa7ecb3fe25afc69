/*
 * Turns a group's members into invite-list rows. The member whose id equals profile.userId and who
 * is an admin decides delete visibility on every row. A list of one member or none becomes a
 * single EmptyContent. Otherwise every member except the current user becomes a Content row with
 * avatar and initials.
 */
package app.groups.mapping

import app.groups.data2.Profile
import app.groups.ui.Avatar
import app.groups.ui.AvatarModel as SmallAvatar
import app.groups.ui.toSmallAvatarModel
import app.invite.model.InviteItem.ContentItem
import com.dradario.familytracker.business.groups.domain.model.GroupMember
import app.common.InitialsMapper

class MemberRowsMapper(
    private val getInitials: InitialsMapper
) : (List<GroupMember>, Profile) -> List<ContentItem> {

    override fun invoke(
        groupMembers: List<GroupMember>,
        profile: Profile
    ): List<ContentItem> {
        // Delete buttons are shown only when the current user is an admin of the group
        val member = groupMembers.find { it.id == profile.userId && it.isAdmin }
        // Example: [me] or [] gives [EmptyContent]; [me, A] gives one row for A; two members,
        // neither matching userId, give two rows.
        return if (groupMembers.size <= 1) {
            makeEmptyList()
        } else {
            mapMembers(groupMembers, profile, member != null)
        }
    }

    private fun makeEmptyList(): List<ContentItem> = listOf(ContentItem.EmptyContent)

    private fun mapMembers(
        groupMembers: List<GroupMember>,
        profile: Profile,
        showDeleteButton: Boolean
    ): List<ContentItem> {
        // Filtering by id alone removes every entry with the current user's id, whether that entry
        // is an admin or not.
        return groupMembers
            .filter { it.id != profile.userId }
            .map { mapMember(it, showDeleteButton) }
    }

    private fun mapMember(groupMember: GroupMember, showDeleteButton: Boolean): ContentItem.Content {
        // Initials come from the member's name through InitialsMapper and go into the full Avatar,
        // which is then reduced to the small model that the row holds.
        val initials = getInitials(groupMember.name)
        val avatar = Avatar(
            name = groupMember.name,
            imageUrl = groupMember.avatar,
            initials = initials,
            backgroundColor = groupMember.avatarBackgroundColor
        )
        val smallAvatar: SmallAvatar = avatar.toSmallAvatarModel()
        return ContentItem.Content(
            id = groupMember.id,
            name = groupMember.name,
            avatar = smallAvatar,
            isDeleteVisible = showDeleteButton
        )
    }
}
