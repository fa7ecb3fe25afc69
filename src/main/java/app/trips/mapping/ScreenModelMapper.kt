/*
 * Converts drive-mode state into the settings screen model. It copies the enabled flag and builds
 * a fixed list of setting rows from the state's toggles and max speed.
 */
package app.trips.mapping

import app.drivemode2.DriveModeState
import drivemode.settings.DriveModeUiModel
import drivemode.settings.SettingItem
import drivemoderes.DriveModeStrings
import app.settings.SettingKey

class ScreenModelMapper : (DriveModeState) -> DriveModeUiModel {

    override fun invoke(state: DriveModeState): DriveModeUiModel {
        val items = buildItems(state)
        return DriveModeUiModel(
            isModeEnabled = state.isEnabled,
            settingItems = items
        )
    }

    /**
     * Builds ten rows in a fixed order. The three sections, speed, hard braking and phone usage,
     * each start with a Header. Several switches share the same title string and are told apart
     * only by their SettingKey. A new list is built on each call.
     */
    private fun buildItems(state: DriveModeState): List<SettingItem> {
        return listOf(
            SettingItem.Header(DriveModeStrings.SPEED_HEADER),
            SettingItem.Switcher(DriveModeStrings.SPEED_TRAJECTORY_TITLE, SettingKey.SPEED_TRAJECTORY, state.isSpeedTrajectories),
            SettingItem.MaxSpeed(state.maxSpeed),
            SettingItem.Switcher(DriveModeStrings.PUSH_TITLE, SettingKey.SPEED_PUSH, state.isPushHighSpeed),
            SettingItem.Header(DriveModeStrings.HARD_BREAKING_HEADER),
            SettingItem.Switcher(DriveModeStrings.ICON_TITLE, SettingKey.HARD_BREAKING_ICON, state.isIconHardBreaking),
            SettingItem.Switcher(DriveModeStrings.PUSH_TITLE, SettingKey.HARD_BREAKING_PUSH, state.isPushHardBreaking),
            SettingItem.Header(DriveModeStrings.PHONE_USAGE_HEADER),
            SettingItem.Switcher(DriveModeStrings.ICON_TITLE, SettingKey.PHONE_USAGE_ICON, state.isIconPhoneUsage),
            SettingItem.Switcher(DriveModeStrings.PUSH_TITLE, SettingKey.PHONE_USAGE_PUSH, state.isPushPhoneUsage)
        )
    }
}
