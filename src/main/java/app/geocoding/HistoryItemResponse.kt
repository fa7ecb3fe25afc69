/*
 * Gson model of one location history entry for a user, with position, time, place data, speed and
 * driving-behaviour flags.
 */
package app.geocoding

import com.google.gson.annotations.SerializedName

/**
 * address also accepts the JSON key "place"; state, address, placeId and accuracy may be null
 * here, while Coordinate requires a non-null state and accuracy.
 */
data class HistoryItemResponse(
    @SerializedName("user_id") val userId: String,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("timestamp") val timestamp: Long,
    @SerializedName("state") val state: String?,
    @SerializedName("address", alternate = ["place"]) val address: String?,
    @SerializedName("place_id") val placeId: String?,
    @SerializedName("accuracy") val accuracy: Float?,
    @SerializedName("speed") val speed: Float,
    @SerializedName("from_drive_mode") val isDriveMode: Boolean,
    @SerializedName("hard_breaking") val isHardBreaking: Boolean,
    @SerializedName("max_speed") val isHighSpeeding: Boolean,
    @SerializedName("unsafe_phone_usage") val isPhoneUsage: Boolean
)
