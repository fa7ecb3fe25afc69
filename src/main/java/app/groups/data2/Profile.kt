/*
 * Holds one user's profile values, plus a fallback profile with an empty id, no name or avatar,
 * zero charge, and notifications and premium turned off.
 */
package app.groups.data2

import app.util.emptyString

data class Profile(
    val id: String,
    val name: String?,
    val batteryCharge: Int,
    val avatar: String?,
    val arePushNotificationsEnabled: Boolean,
    val backgroundColor: Int,
    val isPremium: Boolean,
) {
    /** The user's id, as the group mappers name it. */
    val userId: String get() = id

    companion object {
        /**
         * Each call builds a fresh instance, and data-class equality compares every constructor
         * field.
         */
        fun createDefault() =
            Profile(
                id = String.emptyString(),
                name = null,
                batteryCharge = 0,
                avatar = null,
                arePushNotificationsEnabled = false,
                backgroundColor = -65281,
                isPremium = false,
            )
    }
}
