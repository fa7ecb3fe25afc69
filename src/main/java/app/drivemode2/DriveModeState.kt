/*
 * Immutable drive mode settings: every flag defaults to true except isEnabled and
 * premiumRequested, and maxSpeed comes from SpeedDefaults.
 */
package app.drivemode2

import drivesettings.SpeedDefaults

data class DriveModeState(
    val isEnabled: Boolean = false,

    val speedTrajectories: Boolean = true,

    val maxSpeed: Int = SpeedDefaults.defaultMaxSpeed(),

    val pushHighSpeed: Boolean = true,

    val iconHardBreaking: Boolean = true,

    val pushHardBreaking: Boolean = true,

    val iconPhoneUsage: Boolean = true,

    val pushPhoneUsage: Boolean = true,

    val premiumRequested: Boolean = false
)
