package app.group2

import json.JsonKey

/**
 * The constructor puts longitude (lng) before latitude (lat); named arguments avoid swapping them.
 */
data class PlaceResponse (
    @JsonKey("id")
    val id: String,
    @JsonKey("group_id")
    val groupId: String,
    @JsonKey("longitude")
    val lng: Double,
    @JsonKey("latitude")
    val lat: Double,
    @JsonKey("radius")
    val radius: Float,
    @JsonKey("name")
    val name: String,
    @JsonKey("type")
    val type: String,
    @JsonKey("address")
    val address: String
)
