package app.drivemode2

import app.settings.SettingKey

/**
 *DriveModeIntent
 */
sealed class DriveModeIntent {
    /**
     * Idle
     */
    object IdleIntent : DriveModeIntent()

    /**
     * Update max speed
     * @param value Int
     * @constructor
     */
    data class UpdateMaxSpeed(val value: Int) : DriveModeIntent()

    /**
     * UpdateDriveMode
     * @param isEnabled Boolean
     * @constructor
     */
    data class UpdateDriveMode(val isEnabled: Boolean) : DriveModeIntent()

    /**
     * UpdateSettings
     * @property type SettingKey
     * @property value Boolean
     * @constructor
     */
    data class UpdateSettings(val type: SettingKey, val value: Boolean) : DriveModeIntent()

    /**
     * Execute
     * @property wish DriveModeUpdate
     * @constructor
     */
    data class Execute(val wish: DriveModeUpdate) : DriveModeIntent()
}
