package mapres;

import app.R;

/**
 * Texts of the map screen: the SOS countdown, the drive mode button and the rewarded dialog title.
 */
public final class Strings {
    public static final int sosCountdown = R.string.sos_countdown;
    public static final int sosButtonActive = R.string.drive_mode_button_on;
    public static final int sosButtonIdle = R.string.drive_mode_button_off;
    public static final int rewardedTitle = R.string.rewarded_title;
}
