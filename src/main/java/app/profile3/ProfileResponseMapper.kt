package app.profile3

import app.groups.data2.Profile

/**
 * Copies a profile response into a Profile. The background color comes from the caller, not from
 * the response.
 */
fun ProfileResponse.toMember(color: Int): Profile =
    Profile(
        id = id,
        name = name,
        batteryCharge = batteryCharge,
        avatar = avatar,
        arePushNotificationsEnabled = arePushNotificationsEnabled,
        backgroundColor = color,
        isPremium = isPremium
    )
