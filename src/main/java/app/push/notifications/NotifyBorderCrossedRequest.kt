package app.push.notifications

import json.JsonKey

/**
 * Serialized with the value under the "timestamp" JSON key.
 */
data class NotifyBorderCrossedRequest(
    @JsonKey("timestamp")
    val timestamp: Long
)
