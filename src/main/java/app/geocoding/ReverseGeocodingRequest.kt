/*
 * Gson request body asking for an address at a coordinate, in a given language.
 */
package app.geocoding

import com.google.gson.annotations.SerializedName

data class ReverseGeocodingRequest(
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("lang") val language: String
)
