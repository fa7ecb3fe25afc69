package app.geocoding

import f00.JsonKey

/**
 * Three JSON keys differ from their properties: max_speed is highSpeeding, unsafe_phone_usage is
 * phoneUsage, from_drive_mode is driveMode.
 */
data class Coordinate(
    @JsonKey("latitude") val latitude: Double,
    @JsonKey("longitude") val longitude: Double,
    @JsonKey("timestamp") val timestamp: Long,
    @JsonKey("state") val state: String,
    @JsonKey("place_id") val placeId: String?,
    @JsonKey("accuracy") val accuracy: Float,
    @JsonKey("speed") val speed: Float,
    @JsonKey("from_drive_mode") val driveMode: Boolean,
    @JsonKey("hard_breaking") val hardBreaking: Boolean,
    @JsonKey("max_speed") val highSpeeding: Boolean,
    @JsonKey("unsafe_phone_usage") val phoneUsage: Boolean
)
