/*
 * Implements InviteService over InviteApi: each method makes one API call and maps the response
 * with a one-line mapper or selector, and API errors pass through the Single as they are.
 */
package app.invite8

import app.invite10.InviteInfo
import app.invite7.InviteApi
import invites2.GetInviteIdRequest
import io.reactivex.Single

class InviteRepository(private val apiService: InviteApi) : InviteService {

    override fun fetchInviteByCode(inviteCode: String): Single<InviteInfo> {
        return apiService.getInviteByCode(inviteCode)
            .map(InviteDetailMapper)
    }

    override fun fetchInviteById(inviteId: String): Single<InviteInfo> {
        return apiService.getInvite(inviteId)
            .map(InviteSummaryMapper)
    }

    override fun fetchInviteCode(inviteId: String): Single<String> {
        return apiService.createInviteV2(inviteId)
            .map(InviteCodeSelector)
    }

    override fun fetchGroupName(groupId: String): Single<String> {
        // The group id is sent in a request body; GroupNameSelector turns the response into its
        // unwrapped invite id.
        val request = GetInviteIdRequest(groupId)
        return apiService.createInvite(request)
            .map(GroupNameSelector)
    }

}
