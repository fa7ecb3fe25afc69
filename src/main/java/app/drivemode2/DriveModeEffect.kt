package app.drivemode2

import app.settings.SettingKey

/**
 * Effects
 */
sealed class DriveModeEffect {
    /**
     * NoEffect
     * @constructor
     */
    object NoEffect : DriveModeEffect()

    /**
     * CloseEffect
     * @constructor
     */
    object CloseEffect : DriveModeEffect()

    /**
     * DriveModeSettingsUpdated
     * @param updatedSetting SettingKey
     * @param state DriveModeState
     * @constructor
     */
    data class DriveModeSettingsUpdated(val updatedSetting: SettingKey, val state: DriveModeState) : DriveModeEffect()

    /**
     * ShowPremiumPromoScreen
     * @param hasOnlyGroupPremium Boolean
     * @constructor
     */
    data class ShowPremiumPromoScreen(val hasOnlyGroupPremium: Boolean) : DriveModeEffect()
}
