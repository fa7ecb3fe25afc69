package invites2

import json.JsonKey

/**
 * The server returns the invite id under the plain "id" key.
 */
data class InviteIdResponse(
    @field:JsonKey("id")
    var inviteId: String
)
