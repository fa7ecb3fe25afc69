/*
 * Gson body for a profile update. Every field is optional and defaults to null.
 */
package app.profile3

import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings, null fields are left out of the JSON. A request built with only
 * some arguments therefore sends only those keys.
 */
data class UpdateProfileRequest(
    @SerializedName("username")
    private val name: String? = null,
    @SerializedName("battery_charge")
    private val batteryCharge: Int? = null,
    @SerializedName("device_token")
    private val deviceToken: String? = null,
    @SerializedName("push")
    private val arePushNotificationsEnabled: Boolean? = null,
    @SerializedName("locale")
    private val locale: String? = null,
    @SerializedName("profile_image")
    private val profileImage: String? = null,
    @SerializedName("firebaseId")
    private val firebaseId: String? = null,
    @SerializedName("is_creating_user")
    private val isCreatingUser: Boolean? = null,
    @SerializedName("device_type")
    private val deviceType: String? = null
)
