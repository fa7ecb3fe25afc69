/*
 * Holds one required on/off flag for each of six profile notification kinds.
 */
package app.profile

data class ProfileNotificationOptions(
    val newMemberOption: Boolean,
    val enterPlaceOption: Boolean,
    val leavePlaceOption: Boolean,
    val checkInOption: Boolean,
    val lowBatteryOption: Boolean,
    val sosOption: Boolean,
)
