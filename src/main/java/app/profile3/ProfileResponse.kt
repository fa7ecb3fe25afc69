/*
 * Gson model of a profile as the server returns it, with username and profile_image mapped to name
 * and avatar.
 */
package app.profile3

import com.google.gson.annotations.SerializedName

data class ProfileResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("username")
    val name: String?,
    @SerializedName("battery_charge")
    val batteryCharge: Int,
    @SerializedName("profile_image")
    val avatar: String?,
    @SerializedName("push")
    val arePushNotificationsEnabled: Boolean,
    @SerializedName("is_premium")
    val isPremium: Boolean
)
