package invite.api

import app.group2.GroupResponse
import e90.a_2
import e90.o_2
import invite.model.AcceptInviteCodeRequest
import invite.model.GenerateInviteCodeRequest
import invite.model.GenerateInviteCodeResponse
import io.reactivex.Single

interface InviteApi {

    /**
     * Each call emits one value or one error; accepting yields a GroupResponse.
     */
    @o_2("/v2/invite/code/accept")
    fun acceptInvite(@a_2 codeRequest: AcceptInviteCodeRequest): Single<GroupResponse>

    @o_2("/v1/invite/code")
    fun createInviteCode(@a_2 codeRequest: GenerateInviteCodeRequest): Single<GenerateInviteCodeResponse>
}
