package app.geocoding

import app.places6.PlacesResponse
import f00.JsonKey

/**
 * status and errorMessage implement PlacesResponse; errorMessage and plusCode may be null.
 */
data class GeocodedAddressResponse(
    @JsonKey("results")
    val results: List<Address>,
    @JsonKey("status")
    override val status: String,
    @JsonKey("error_message")
    override val errorMessage: String?,
    @JsonKey("plus_code")
    val plusCode: PlusCode?
) : PlacesResponse
