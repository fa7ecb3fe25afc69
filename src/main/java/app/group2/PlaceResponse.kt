/*
 * Models a place as read from JSON with Gson, where @SerializedName ties each field to its
 * snake_case or full-word key.
 */
package app.group2

import com.google.gson.annotations.SerializedName

data class PlaceResponse (
    @SerializedName("id")
    val id: String,
    @SerializedName("group_id")
    val groupId: String,
    @SerializedName("longitude")
    val lng: Double,
    @SerializedName("latitude")
    val lat: Double,
    @SerializedName("radius")
    val radius: Float,
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("address")
    val address: String
)
