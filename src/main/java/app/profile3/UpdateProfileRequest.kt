package app.profile3

import f00.c_2

/**
 * Every field defaults to null, so a caller passes only the values it wants to set.
 */
data class UpdateProfileRequest(
    @c_2("username")
    private val name: String? = null,
    @c_2("battery_charge")
    private val batteryCharge: Int? = null,
    @c_2("device_token")
    private val deviceToken: String? = null,
    @c_2("push")
    private val arePushNotificationsEnabled: Boolean? = null,
    @c_2("locale")
    private val locale: String? = null,
    @c_2("profile_image")
    private val profileImage: String? = null,
    @c_2("firebaseId")
    private val firebaseId: String? = null
)
