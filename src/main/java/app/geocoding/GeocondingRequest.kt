package app.geocoding

import f00.JsonKey

/**
 * Serialized under the keys address and lang; both values are required non-null strings.
 */
data class GeocondingRequest(
    @JsonKey("address") val address: String,
    @JsonKey("lang") val language: String
)
