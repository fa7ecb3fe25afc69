package res;

import com.find.connect.family.R;

/**
 * Drawable ids of the trip lock icons, the snackbar icon and the speed limit sign.
 */
public final class Drawables {
    public static final int lockedTrip = R.drawable.ic_trip_locked;
    public static final int unlockedTrip = R.drawable.ic_trip_open;
    public static final int snackbarIcon = R.drawable.ic_snackbar;
    public static final int speedLimitSign = R.drawable.ic_speed_limit_sign;
}
