/*
 * Builds the rows of the invite screen. It starts with a header and three invite options, then a
 * header and one join option. When the friends list is not empty, it adds a members header
 * followed by the rows MemberRowsMapper makes from the friends and the profile.
 */
package app.groups.mapping

import app.groups.data2.Profile
import app.invite.model.InviteItem
import app.invite.model.InviteItem.OptionItem.InviteMethod
import com.dradario.familytracker.business.groups.domain.model.GroupMember
import invite.R

/**
 * Implements a two-argument function type, so callers invoke an instance directly as
 * mapper(friends, profile).
 */
class FriendsListMapper(private val listMapper: MemberRowsMapper) :
    (List<GroupMember>, Profile) -> List<InviteItem> {

    override fun invoke(
        friends: List<GroupMember>,
        profile: Profile
    ): List<InviteItem> {
        val isEmpty = friends.isEmpty()
        val list = ArrayList<InviteItem>()

        with(list) {
            add(InviteItem.TitleCategory(R.string.onboarding__add_friends__title__invite_via, 10))
            add(InviteItem.OptionItem(InviteMethod.INVITE_VIA_PHONE))
            add(InviteItem.OptionItem(InviteMethod.INVITE_VIA_CODE))
            add(InviteItem.OptionItem(InviteMethod.INVITE_VIA_MESSENGER))

            add(InviteItem.TitleCategory(R.string.onboarding__add_friends__title__join_via, 18))
            add(InviteItem.OptionItem(InviteMethod.JOIN_VIA_CODE))

            // Checks only for emptiness: friends = [the current user] still adds the header, and
            // MemberRowsMapper then returns just EmptyContent for that one-member list.
            if (!isEmpty) {
                add(
                    InviteItem.TitleCategory(
                        R.string.select_groups_and_inv__title__family_members,
                        23,
                        true
                    )
                )
                addAll(listMapper(friends, profile))
            }
        }

        return list
    }
}
