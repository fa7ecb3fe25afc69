/*
 * Gson request body that places a new place in a group; the short Kotlin property names map to
 * snake_case or longer JSON keys.
 */
package app.group2

import com.google.gson.annotations.SerializedName

/**
 * Latitude and longitude are Doubles, while radius is a Float.
 */
data class CreatePlaceRequest(
    @SerializedName("group_id") private val groupId: String,
    @SerializedName("name") private val name: String,
    @SerializedName("address") private val address: String,
    @SerializedName("type") private val type: String,
    @SerializedName("latitude") private val lat: Double,
    @SerializedName("longitude") private val lng: Double,
    @SerializedName("radius") private val radius: Float
)
