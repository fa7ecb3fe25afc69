/*
 * Redeems an invite: it fetches the group id for the invite id, then makes that group the active
 * one.
 */
package app.di.factories

import app.groups.SelectGroupById
import app.invite8.InviteService
import io.reactivex.Completable

class AcceptInviteUseCase(
    private val inviteManager: InviteService,
    private val updateActiveGroupId: SelectGroupById,
): (String) -> Completable {
    /**
     * If the fetch fails, no group is selected and the Completable ends with that error.
     */
    override fun invoke(inviteId: String): Completable = inviteManager
        .fetchInviteCode(inviteId)
        .flatMapCompletable { addedGroupId ->
            updateActiveGroupId(addedGroupId)
        }
}
