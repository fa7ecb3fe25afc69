/*
 * Gson shape of one location history sample, with JSON keys in snake_case and a timestamp that is
 * later read as epoch milliseconds.
 */
package app.geocoding

import com.google.gson.annotations.SerializedName

data class LocationHistoryResponse(
    @SerializedName("user_id") val userId: String,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("timestamp") val timestamp: Long,
    @SerializedName("speed") val speed: Float
)
