package app.geocoding

import app.places6.PlacesResponse
import f00.JsonKey

/**
 * Shares the PlacesResponse status and error fields; each result carries only geometry.
 */
data class GeocodedLocationResponse(
    @JsonKey("results")
    val results: List<AddressLocationResponse>,
    @JsonKey("status")
    override val status: String,
    @JsonKey("error_message")
    override val errorMessage: String?
) : PlacesResponse
