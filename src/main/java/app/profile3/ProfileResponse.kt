package app.profile3

import f00.c_2

/**
 * Only name and avatar may be null; the other fields are required.
 */
data class ProfileResponse(
    @c_2("id")
    val id: String,
    @c_2("username")
    val name: String?,
    @c_2("battery_charge")
    val batteryCharge: Int,
    @c_2("profile_image")
    val avatar: String?,
    @c_2("push")
    val arePushNotificationsEnabled: Boolean,
    @c_2("is_premium")
    val isPremium: Boolean
)
