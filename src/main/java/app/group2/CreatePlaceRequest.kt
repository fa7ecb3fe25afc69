package app.group2

import app.json.JsonKey

/**
 * Coordinates go out as "latitude" and "longitude" although the fields are lat and lng; radius is
 * a Float.
 */
data class CreatePlaceRequest(
    @JsonKey("group_id") private val groupId: String,
    @JsonKey("name") private val name: String,
    @JsonKey("address") private val address: String,
    @JsonKey("type") private val type: String,
    @JsonKey("latitude") private val lat: Double,
    @JsonKey("longitude") private val lng: Double,
    @JsonKey("radius") private val radius: Float
)
