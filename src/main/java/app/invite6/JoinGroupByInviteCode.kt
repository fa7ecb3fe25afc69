/*
 * Fetches a group id for an invite code from the invite lookup, then passes it to SelectGroupById;
 * the Completable fails if either step fails.
 */
package app.invite6

import app.groups.SelectGroupById
import invites.InviteLookup
import io.reactivex.Completable

class JoinGroupByInviteCode(
    private val inviteCodeRepository: InviteLookup,
    private val updateActiveGroupId: SelectGroupById
) : (String) -> Completable {

    override fun invoke(code: String): Completable {
        return inviteCodeRepository.fetchByCode(code)
                .flatMapCompletable { addedGroupId -> updateActiveGroupId(addedGroupId) }
    }
}
