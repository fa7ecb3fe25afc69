package res;

import app.R;

/**
 * Drawable ids of the speed marker, trip items and snackbars.
 */
public final class Drawables {
    public static final int lockedTrip = R.drawable.ic_trip_locked;
    public static final int unlockedTrip = R.drawable.ic_trip_unlocked;
    public static final int snackbarIcon = R.drawable.ic_snackbar_info;
    public static final int speedLimitSign = R.drawable.ic_speed_limit_sign;
}
