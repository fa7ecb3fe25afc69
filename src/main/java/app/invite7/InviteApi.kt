package app.invite7

import app.group2.GroupResponse
import e90.a_2
import e90.f_2
import e90.o_2
import e90.s_2
import invites2.GetInviteIdRequest
import invites2.GetInviteInfoResponse
import invites2.InviteIdResponse
import io.reactivex.Single

/**
 * Each call returns a Single, so a subscription gets one response or one error.
 */
interface InviteApi {

    @f_2("/v1/invite/code/{code}")
    fun getInviteByCode(@s_2("code") code: String): Single<GetInviteInfoResponse>

    @f_2("/v1/invite/{inviteID}")
    fun getInvite(@s_2("inviteID") inviteId: String): Single<GetInviteInfoResponse>

    /**
     * Unlike createInvite, this returns a GroupResponse, not an InviteIdResponse.
     */
    @o_2("/v2/invite/{inviteID}")
    fun createInviteV2(@s_2("inviteID") inviteId: String): Single<GroupResponse>

    @o_2("/v1/invite")
    fun createInvite(@a_2 getInviteInfoRequest: GetInviteIdRequest): Single<InviteIdResponse>
}
