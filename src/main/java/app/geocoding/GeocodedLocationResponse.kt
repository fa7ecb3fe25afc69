/*
 * Gson model of a geocoding reply whose results carry geometry; status and errorMessage override
 * members of PlacesResponse.
 */
package app.geocoding

import app.places6.PlacesResponse
import com.google.gson.annotations.SerializedName

data class GeocodedLocationResponse(
    @SerializedName("results")
    val results: List<AddressLocationResponse>,
    @SerializedName("status")
    override val status: String,
    @SerializedName("error_message")
    override val errorMessage: String?
) : PlacesResponse
