/*
 * Retrofit endpoints for invites: one creates an invite code, the other accepts a code and returns
 * a GroupResponse.
 */
package invite.api

import app.group2.GroupResponse
import retrofit2.http.Body
import retrofit2.http.POST
import invite.model.AcceptInviteCodeRequest
import invite.model.GenerateInviteCodeRequest
import invite.model.GenerateInviteCodeResponse
import io.reactivex.Single

interface InviteApi {

    /**
     * Accept uses the v2 path while creation stays on v1.
     */
    @POST("/v2/invite/code/accept")
    fun acceptInvite(@Body codeRequest: AcceptInviteCodeRequest): Single<GroupResponse>

    @POST("/v1/invite/code")
    fun createInviteCode(@Body codeRequest: GenerateInviteCodeRequest): Single<GenerateInviteCodeResponse>
}
