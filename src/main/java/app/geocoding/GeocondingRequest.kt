/*
 * Gson payload pairing an address with a language string under the keys "address" and "lang".
 */
package app.geocoding

import com.google.gson.annotations.SerializedName

data class GeocondingRequest(
    @SerializedName("address") val address: String,
    @SerializedName("lang") val language: String
)
