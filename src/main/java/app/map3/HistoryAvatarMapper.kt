/*
 * Builds the HistoryAvatar for userId from the current profile and the member list, after first
 * updating a presenter flag.
 */
package app.map3

import app.groups.data2.Profile
import app.history2.HistoryAvatar
import com.dradario.familytracker.business.groups.domain.model.GroupMember

internal class HistoryAvatarMapper(
    private val presenter: HistoryPresenter,
    private val userId: String
) : (Pair<Profile, List<GroupMember>>) -> HistoryAvatar {
    override fun invoke(pair: Pair<Profile, List<GroupMember>>): HistoryAvatar {
        val (currentUserProfile, memberList) = pair
        // Reassigned on every emission: true only when userId equals the latest profile's id.
        presenter.rewardGranted = userId == currentUserProfile.id
        return presenter.buildCurrentUserItem(currentUserProfile, memberList, userId, presenter.getUserInitials)
    }
}
