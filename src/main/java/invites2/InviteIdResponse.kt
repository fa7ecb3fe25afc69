/*
 * Gson response model whose JSON field id holds the invite id.
 */
package invites2

import com.google.gson.annotations.SerializedName

data class InviteIdResponse(
    @field:SerializedName("id")
    var inviteId: String
)
