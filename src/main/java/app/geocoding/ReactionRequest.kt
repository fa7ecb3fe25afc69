package app.geocoding

import json.JsonKey

/**
 * Binding is by JSON key, so field order does not matter.
 */
data class ReactionRequest(
    @JsonKey("group_id") val groupId: String,
    @JsonKey("text") val text: String,
    @JsonKey("user_id") val userId: String
)
