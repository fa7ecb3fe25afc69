/*
 * Screen state pairing the drive mode on/off flag with its setting rows.
 */
package drivemode.settings

data class DriveModeUiModel(
    val isModeEnabled: Boolean,
    val settingItems: List<SettingItem>
)
