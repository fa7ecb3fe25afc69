/*
 * Gson model of a geocoding reply holding address results, the status and error fields, and an
 * optional plus code.
 */
package app.geocoding

import app.places6.PlacesResponse
import com.google.gson.annotations.SerializedName

/**
 * status and errorMessage override PlacesResponse members, so callers can read them through that
 * interface as well as this type.
 */
data class GeocodedAddressResponse(
    @SerializedName("results")
    val results: List<Address>,
    @SerializedName("status")
    override val status: String,
    @SerializedName("error_message")
    override val errorMessage: String?,
    @SerializedName("plus_code")
    val plusCode: PlusCode?
) : PlacesResponse
