/*
 * Retrofit declarations for the group endpoints: list, create, rename and delete groups, leave a
 * group, and remove a member. The list and create calls return a Single carrying the parsed
 * response, while the other calls return a Completable that reports only success or failure.
 */
package app.api

import app.group2.CreateGroupRequest
import app.group2.GroupResponse
import app.group2.NameRequest
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface GroupApi {
    @GET("/v1/groups")
    fun fetchGroups(): Single<List<GroupResponse>>

    /**
     * Both ids are inserted into the URL path, so removing a member needs the group id and the
     * member's user id.
     */
    @DELETE("/v1/groups/{groupID}/user/{userID}")
    fun removeGroupMember(
        @Path("groupID") groupId: String,
        @Path("userID") groupMemberId: String
    ): Completable

    @POST("/v1/groups/{groupID}/leave")
    fun leaveGroup(@Path("groupID") groupId: String): Completable

    @DELETE("/v1/groups/{groupID}")
    fun deleteGroup(@Path("groupID") groupId: String): Completable

    @POST("/v1/groups")
    fun createGroup(@Body body: CreateGroupRequest): Single<GroupResponse>

    @PUT("/v1/groups/{groupID}/")
    fun updateGroup(@Path("groupID") groupId: String, @Body body: NameRequest): Completable
}
