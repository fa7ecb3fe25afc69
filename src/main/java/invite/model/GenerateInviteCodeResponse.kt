package invite.model

import json.JsonKey

/**
 * code is var, so it can be reassigned after parsing.
 */
data class GenerateInviteCodeResponse(
    @field:JsonKey("code") var code: String
)
