/*
 * Retrofit declarations for the invite endpoints: two reads that fetch invite info by a code or by
 * an invite ID, a v2 POST on an invite ID that answers with a GroupResponse, and a v1 POST that
 * sends a request body and answers with an InviteIdResponse.
 */
package app.invite7

import app.group2.GroupResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import invites2.GetInviteIdRequest
import invites2.GetInviteInfoResponse
import invites2.InviteIdResponse
import io.reactivex.Single

interface InviteApi {

    @GET("/v1/invite/code/{code}")
    fun getInviteByCode(@Path("code") code: String): Single<GetInviteInfoResponse>

    @GET("/v1/invite/{inviteID}")
    fun getInvite(@Path("inviteID") inviteId: String): Single<GetInviteInfoResponse>

    @POST("/v2/invite/{inviteID}")
    fun createInviteV2(@Path("inviteID") inviteId: String): Single<GroupResponse>

    @POST("/v1/invite")
    fun createInvite(@Body getInviteInfoRequest: GetInviteIdRequest): Single<InviteIdResponse>
}
