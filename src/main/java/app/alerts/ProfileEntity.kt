/*
 * Data class for a stored profile, in which the name and avatar URL may be null.
 */
package app.alerts

data class ProfileEntity(
    val id: String,
    val name: String?,
    val batteryCharge: Int,
    val avatarUrl: String?,
    val arePushNotificationsEnabled: Boolean,
    val backgroundColor: Int,
    val isPremium: Boolean
)
