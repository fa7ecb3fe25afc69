/*
 * Request body asking for an invite code for the group in group_id.
 */
package invite.model

import com.google.gson.annotations.SerializedName

data class GenerateInviteCodeRequest(
    @field:SerializedName("group_id") val groupId: String
)
