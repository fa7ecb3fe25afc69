/*
 * Request body carrying an invite code to accept, serialized as "code".
 */
package invite.model

import com.google.gson.annotations.SerializedName

data class AcceptInviteCodeRequest(
    @field:SerializedName("code") val code: String
)
