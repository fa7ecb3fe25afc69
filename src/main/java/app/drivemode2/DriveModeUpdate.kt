/*
 * Closed set of drive mode update messages: three payload-free objects for start, stop and reset,
 * and data classes that carry a new flag, speed or switch value.
 */
package app.drivemode2

import app.settings.SettingKey

sealed class DriveModeUpdate {

    object UpdateStart : DriveModeUpdate()

    object UpdateStop : DriveModeUpdate()

    object UpdateReset : DriveModeUpdate()

    data class UpdateDriveMode(val isEnabled: Boolean) : DriveModeUpdate()

    data class UpdateMaxSpeed(val value: Int, val isUpdateState: Boolean) : DriveModeUpdate()

    data class UpdateSwitcher(val type: SettingKey, val isEnabled: Boolean) : DriveModeUpdate()
}
