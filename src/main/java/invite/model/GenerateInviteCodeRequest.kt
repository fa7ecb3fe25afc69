package invite.model

import json.JsonKey

/**
 * groupId is written under the JSON key group_id.
 */
data class GenerateInviteCodeRequest(
    @field:JsonKey("group_id") val groupId: String
)
