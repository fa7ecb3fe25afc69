/*
 * Builds an invite link for the active group: it reads that group, fetches a value for its id,
 * then has LinkHelper create the link using that value and the group's default flag.
 */
package app.di.factories

import app.groups.GetActiveGroup
import app.invite8.InviteService
import io.reactivex.Single

class InviteLinkUseCase(
    private val inviteManager: InviteService,
    private val linkHelper: LinkHelper,
    private val getActiveGroup: GetActiveGroup,
): (String?) -> Single<String> {
    /**
     * The inviteCode, even when null, is passed unchanged to createInviteLink, and an error at any
     * step fails the Single.
     */
    override fun invoke(inviteCode: String?): Single<String> = getActiveGroup()
        .flatMap { group ->
            inviteManager
                .fetchGroupName(group.id)
                .flatMap { inviteId ->
                    linkHelper.createInviteLink(
                        inviteId = inviteId,
                        isForDefaultGroup = group.isDefault,
                        inviteCode = inviteCode
                    )
                }
        }
}
