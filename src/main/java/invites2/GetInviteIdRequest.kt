/*
 * Request body carrying a group id, sent as JSON field group_id.
 */
package invites2

import com.google.gson.annotations.SerializedName

data class GetInviteIdRequest(
    @field:SerializedName("group_id")
    val groupId: String
)
