package app.settings

/**
 * The drive mode settings, used as keys of the settings map and to name the switch a row toggles.
 */
enum class SettingKey {
    DRIVE_MODE,
    SPEED_TRAJECTORY,
    MAX_SPEED,
    SPEED_PUSH,
    HARD_BREAKING_ICON,
    HARD_BREAKING_PUSH,
    PHONE_USAGE_ICON,
    PHONE_USAGE_PUSH
}
