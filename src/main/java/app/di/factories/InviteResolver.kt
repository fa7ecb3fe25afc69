/*
 * Resolves an invite id into invite info through checks run in order: the invite is fetched,
 * rejected with InviteExpiredError if its expiration date is past, compared against the cached
 * profile when the user is premium, then rejected with RequestFailedException if its sender
 * already belongs to any of the user's groups. Any failing check errors the Single and stops the
 * rest of the chain.
 */
package app.di.factories

import app.errors.InviteExpiredError
import app.errors.RequestFailedException
import app.errors.ResponseEmptyException
import app.groups.data.GroupRepository
import app.groups.model.Group as Group2
import app.invite10.InviteInfo
import app.invite8.InviteService
import app.profile.data.UserProfileRepository
import io.reactivex.Single
import java.util.Date

class InviteResolver(
    private val inviteManager: InviteService,
    private val profileRepository: UserProfileRepository,
    private val groupsRepository: GroupRepository
) : (String) -> Single<InviteInfo> {
    override fun invoke(inviteId: String): Single<InviteInfo> =
        inviteManager.fetchInviteById(inviteId)
            .flatMap { invite -> checkNotExpired(invite) }
            .flatMap { invite ->
                profileRepository.observeIsPremium()
                    /*
                        When the flag is set, the invite must not come from the current user
                     */
                    .flatMap { isPremium ->
                        if (isPremium) findOtherProfile(invite)
                        else Single.just(invite)
                    }
                    .flatMap { checkNotMember(invite) }
            }

    /*
        Fails when the invite's expiration date has already passed
     */
    private fun checkNotExpired(invite: InviteInfo): Single<InviteInfo> {
        val now = Date()
        // The comparison uses the time of the call, so an expiration date exactly equal to now
        // still passes.
        return if (invite.expirationDate < now) Single.error(InviteExpiredError())
        else Single.just(invite)
    }

    /**
     * Loads every group and fails when the sender id appears among any group's members; an empty
     * group list lets the invite through.
     */
    private fun checkNotMember(inviteInfo: InviteInfo): Single<InviteInfo> {
        return groupsRepository.getGroups()
            .flatMap { groups ->
                if (isInviteeInGroups(groups, inviteInfo)) Single.error(RequestFailedException())
                else Single.just(inviteInfo)
            }
    }

    private fun findOtherProfile(inviteInfo: InviteInfo): Single<InviteInfo> {
        // The filter turns the result empty when the profile id equals the sender id, and
        // switchIfEmpty makes that a ResponseEmptyException; otherwise the invite passes on
        // unchanged.
        return profileRepository.getCachedUserProfile()
            .filter { it.id != inviteInfo.senderId }
            .switchIfEmpty(Single.error(ResponseEmptyException()))
            .map { inviteInfo }
    }

    private fun isInviteeInGroups(groups: List<Group2>, invite: InviteInfo): Boolean =
        groups.any {
            it.members.any { it.id == invite.senderId }
        }
}
