/*
 * Response body carrying the generated invite code from its code field.
 */
package invite.model

import com.google.gson.annotations.SerializedName

data class GenerateInviteCodeResponse(
    @field:SerializedName("code") var code: String
)
