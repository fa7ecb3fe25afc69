/*
 * Copies the response fields, in constructor order, into an InviteInfo.
 */
package invites2

import app.invite10.InviteInfo

internal fun GetInviteInfoResponse.toInviteInfo(): InviteInfo {
    return InviteInfo(senderId, senderName, senderAvatar, expirationDate)
}
