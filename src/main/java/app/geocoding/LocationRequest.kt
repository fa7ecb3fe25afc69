/*
 * Request body pairing a battery reading with a batch of coordinates.
 */
package app.geocoding

import com.google.gson.annotations.SerializedName

data class LocationRequest(
    @SerializedName("battery") val batteryCharge: Int,
    @SerializedName("coordinates") val coordinates: List<Coordinate>
)
