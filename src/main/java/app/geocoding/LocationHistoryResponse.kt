package app.geocoding

import json.JsonKey

/**
 * timestamp is epoch milliseconds, as the mappers wrap it in Date.
 */
data class LocationHistoryResponse(
    @JsonKey("user_id") val userId: String,
    @JsonKey("latitude") val latitude: Double,
    @JsonKey("longitude") val longitude: Double,
    @JsonKey("timestamp") val timestamp: Long,
    @JsonKey("speed") val speed: Float
)
