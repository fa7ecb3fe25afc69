package app.drivemode2

import app.settings.SettingKey

/**
 * Events
 */
sealed class DriveModeEvent {

    /**
     * InitialSettings
     * @param settings Map<SettingKey, Any>
     * @constructor
     */
    data class InitialSettings(val settings: Map<SettingKey, Any>) : DriveModeEvent()

    /**
     * ChangeDriveMode
     * @param isEnabled Boolean
     * @constructor
     */
    data class ChangeDriveMode(val isEnabled: Boolean) : DriveModeEvent()

    /**
     * DriveModeSettingChanged
     * @param updatedSetting SettingKey
     * @constructor
     */
    data class DriveModeSettingChanged(val updatedSetting: SettingKey) : DriveModeEvent()

    /**
     * ReloadEvent
     * @constructor
     */
    object ReloadEvent :DriveModeEvent()

    /**
     * ClearedEvent
     * @constructor
     */
    object ClearedEvent : DriveModeEvent()

    /**
     * DriveModeEnabledChanged
     * @param isEnabled Boolean
     * @constructor
     */
    data class DriveModeEnabledChanged(val isEnabled: Boolean) : DriveModeEvent()

    /**
     * Change max speed event
     *
     * @property value Max speed
     * @property isUpdateState
     */
    data class ChangeMaxSpeed(val value: Int, val isUpdateState: Boolean) : DriveModeEvent()

    /**
     * Change settings
     *
     * @param type Setting type
     * @param value Setting value
     */
    data class ChangeSettings(val type: SettingKey, val value: Boolean) : DriveModeEvent()

    /**
     * Request premium
     *
     * @param hasOnlyGroupSubscription Has only a group subscription
     */
    data class RequestPremium(val hasOnlyGroupSubscription: Boolean) : DriveModeEvent()
}
