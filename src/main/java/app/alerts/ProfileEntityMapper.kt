/*
 * Extension that copies each ProfileEntity field into a Profile, passing avatarUrl as avatar and
 * leaving null values null.
 */
package app.alerts

import app.groups.data2.Profile

internal fun ProfileEntity.toProfileModel(): Profile = Profile(
    id = id,
    name = name,
    batteryCharge = batteryCharge,
    avatar = avatarUrl,
    arePushNotificationsEnabled = arePushNotificationsEnabled,
    backgroundColor = backgroundColor,
    isPremium = isPremium
)
