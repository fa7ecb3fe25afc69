package mapres;

import app.R;

/**
 * Texts of the map screen: the SOS button and countdown and the rewarded dialog title.
 */
public final class Strings {
    public static final int sosCountdown = R.string.sos_countdown;
    public static final int sosButtonActive = R.string.sos_button_active;
    public static final int sosButtonIdle = R.string.sos_button_idle;
    public static final int rewardedTitle = R.string.rewarded_title;
}
