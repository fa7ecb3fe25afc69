package app.geocoding

import json.JsonKey

/**
 * language is sent under the key lang, not language.
 */
data class ReverseGeocodingRequest(
    @JsonKey("latitude") val latitude: Double,
    @JsonKey("longitude") val longitude: Double,
    @JsonKey("lang") val language: String
)
