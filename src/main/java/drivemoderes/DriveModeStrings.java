package drivemoderes;

import drivemode.R;

/**
 * Titles of the drive mode settings list: section headers and switch titles.
 */
public final class DriveModeStrings {
    public static final int SPEED_HEADER = R.string.drive_mode_settings_speed_header;
    public static final int SPEED_TRAJECTORY_TITLE = R.string.drive_mode_settings_speed_trajectory;
    public static final int PUSH_TITLE = R.string.drive_mode_settings_push;
    public static final int HARD_BREAKING_HEADER = R.string.drive_mode_settings_hard_breaking_header;
    public static final int ICON_TITLE = R.string.drive_mode_settings_icon;
    public static final int PHONE_USAGE_HEADER = R.string.drive_mode_settings_phone_usage_header;
}
