package app.geocoding

import json.JsonKey

/**
 * batteryCharge is serialized under the JSON key "battery".
 */
data class LocationRequest(
    @JsonKey("battery") val batteryCharge: Int,
    @JsonKey("coordinates") val coordinates: List<Coordinate>
)
