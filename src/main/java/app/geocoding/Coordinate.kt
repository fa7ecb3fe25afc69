/*
 * Gson model of one location sample: position, timestamp, state, place id, accuracy and speed,
 * plus driving-behaviour flags.
 */
package app.geocoding

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from the JSON keys in places, for example highSpeeding maps to "max_speed"
 * and phoneUsage to "unsafe_phone_usage"; only placeId is nullable.
 */
data class Coordinate(
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("timestamp") val timestamp: Long,
    @SerializedName("state") val state: String,
    @SerializedName("place_id") val placeId: String?,
    @SerializedName("accuracy") val accuracy: Float,
    @SerializedName("speed") val speed: Float,
    @SerializedName("from_drive_mode") val driveMode: Boolean,
    @SerializedName("hard_breaking") val hardBreaking: Boolean,
    @SerializedName("max_speed") val highSpeeding: Boolean,
    @SerializedName("unsafe_phone_usage") val phoneUsage: Boolean
)
