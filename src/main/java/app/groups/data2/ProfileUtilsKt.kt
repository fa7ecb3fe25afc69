/*
 * Extensions on Profile that compare two profiles, read the name and copy the fields into a
 * ProfileEntity.
 */
package app.groups.data2

import app.alerts.ProfileEntity

/**
 * batteryCharge is left out, so two profiles that differ only in charge compare as the same.
 */
fun Profile.isSameAs(profile: Profile): Boolean = (
    profile.isPremium == isPremium &&
        profile.arePushNotificationsEnabled == arePushNotificationsEnabled &&
        profile.avatar == avatar &&
        profile.backgroundColor == backgroundColor &&
        profile.name == name &&
        profile.id == id
    )

/**
 * Throws NullPointerException when name is null.
 */
fun Profile.nameValue(): String = name!!

fun Profile.toDto() = ProfileEntity(
    id = id,
    name = name,
    batteryCharge = batteryCharge,
    avatarUrl = avatar,
    arePushNotificationsEnabled = arePushNotificationsEnabled,
    backgroundColor = backgroundColor,
    isPremium = isPremium,
)
