package app.res.ids4;

import com.find.connect.family.R;

/**
 * The trip details icon, and the trip item's background.
 */
public final class HistoryItemType {
    public static final int TRIP = R.drawable.ic_trip_default;
    public static final int backgroundId = R.drawable.history_item_background;
    public static final int KIDS_PLACE_MARKER = R.drawable.ic_marker_kids_place;
    public static final int TEEN_HOME_MARKER = R.drawable.ic_marker_teen_home;
    public static final int startIconRes = R.drawable.ic_trip_start;
    public static final int endIconRes = R.drawable.ic_trip_end;
    public static final int eventIconRes = R.drawable.ic_trip_event;
}
