package invite.model

import json.JsonKey

data class AcceptInviteCodeRequest(
    @field:JsonKey("code") val code: String
)
