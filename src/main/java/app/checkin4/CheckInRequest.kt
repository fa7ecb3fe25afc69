package app.checkin4

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Renaming a property does not change the key given in its SerializedName annotation.
 */
data class CheckInRequest(
    @SerializedName("group_id")
    val groupId: String,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("name")
    val name: String
) : Serializable
