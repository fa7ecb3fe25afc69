package res;

import com.find.connect.family.R;

/**
 * Drawable ids of the history list icons and the default avatar.
 */
public final class Icons {
    public static final int DEFAULT_AVATAR = R.drawable.ic_default_avatar;
    public static final int noData = R.drawable.ic_history_no_data;
    public static final int tripLocked = R.drawable.ic_history_trip_locked;
    public static final int tripOpen = R.drawable.ic_history_trip_open;
}
