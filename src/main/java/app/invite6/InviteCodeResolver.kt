/*
 * Passes an invite code unchanged to the invite service and returns its Single of invite info.
 */
package app.invite6

import app.invite10.InviteInfo
import app.invite8.InviteService
import io.reactivex.Single

class InviteCodeResolver(private val inviteManager: InviteService) : (String) -> Single<InviteInfo> {

    override fun invoke(inviteCode: String) = inviteManager.fetchInviteByCode(inviteCode)
}
