package app.geocoding

import f00.JsonKey

/**
 * address is read from "address" or, alternately, "place". Unlike Coordinate, state and accuracy
 * may be null here, but speed and the flags may not.
 */
data class HistoryItemResponse(
    @JsonKey("user_id") val userId: String,
    @JsonKey("latitude") val latitude: Double,
    @JsonKey("longitude") val longitude: Double,
    @JsonKey("timestamp") val timestamp: Long,
    @JsonKey("state") val state: String?,
    @JsonKey("address", alternate = ["place"]) val address: String?,
    @JsonKey("place_id") val placeId: String?,
    @JsonKey("accuracy") val accuracy: Float?,
    @JsonKey("speed") val speed: Float,
    @JsonKey("from_drive_mode") val driveMode: Boolean,
    @JsonKey("hard_breaking") val hardBreaking: Boolean,
    @JsonKey("max_speed") val highSpeeding: Boolean,
    @JsonKey("unsafe_phone_usage") val phoneUsage: Boolean
)
