/*
 * Wraps the invite API: accepting a code yields the group id from the response, and requesting a
 * code for a group yields the code.
 */
package invites

import app.group2.GroupResponse
import invite.api.InviteApi
import invite.model.AcceptInviteCodeRequest
import invite.model.GenerateInviteCodeRequest
import invite.model.GenerateInviteCodeResponse
import io.reactivex.Single

class InviteLookup(
    private val api: InviteApi,
) {
    /**
     * Named function objects let map read a single field from each response type.
     */
    private object GroupIdExtractor : (GroupResponse) -> String {
        override fun invoke(value: GroupResponse): String = value.groupId
    }

    private object InviteCodeExtractor : (GenerateInviteCodeResponse) -> String {
        override fun invoke(value: GenerateInviteCodeResponse): String = value.code
    }


    /**
     * Emits the groupId field of the response to accepting this code; API errors pass through.
     */
    fun fetchByCode(code: String): Single<String> {
        return api.acceptInvite(AcceptInviteCodeRequest(code))
            .map(GroupIdExtractor)
    }

    fun fetchByGroupId(groupId: String): Single<String> {
        return api.createInviteCode(GenerateInviteCodeRequest(groupId))
            .map(InviteCodeExtractor)
    }
}
