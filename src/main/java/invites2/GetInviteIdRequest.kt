package invites2

import json.JsonKey

/**
 * Request body. groupId is serialised under the JSON key "group_id".
 */
data class GetInviteIdRequest(
    @field:JsonKey("group_id")
    val groupId: String
)
