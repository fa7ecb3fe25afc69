/*
 * Function object that converts a GetInviteInfoResponse into InviteInfo using toInviteInfo; usable
 * directly in Single.map.
 */
package app.invite8

import app.invite10.InviteInfo
import invites2.GetInviteInfoResponse
import invites2.toInviteInfo

internal object InviteDetailMapper : (GetInviteInfoResponse) -> InviteInfo {
    override fun invoke(inviteResponse: GetInviteInfoResponse): InviteInfo {
        return inviteResponse.toInviteInfo()
    }
}
