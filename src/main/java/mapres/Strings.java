package mapres;

import app.R;

/**
 * String ids of the map screen.
 */
public final class Strings {
    public static final int sosCountdown = R.string.map_sos_countdown;
    public static final int rewardedTitle = R.string.map_rewarded_title;
    public static final int sosButtonActive = R.string.map_sos_button_active;
    public static final int sosButtonIdle = R.string.map_sos_button_idle;
}
