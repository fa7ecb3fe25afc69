/*
 * Function object that turns an InviteIdResponse into a string by calling unwrapInviteId on it.
 */
package app.invite8

import invites2.InviteIdResponse
import invites2.unwrapInviteId

internal object GroupNameSelector : (InviteIdResponse) -> String {
    override fun invoke(inviteIdResponse: InviteIdResponse): String {
        return inviteIdResponse.unwrapInviteId()
    }
}
