package app.res.ids4;

import app.R;

/**
 * Images of the history: the trip start, end and event markers, the pair of place markers and
 * the trip item background.
 */
public final class HistoryItemType {
    public static final int KIDS_PLACE_MARKER = R.drawable.ic_marker_kids_place;
    public static final int TEEN_HOME_MARKER = R.drawable.ic_marker_teen_home;
    public static final int startIconRes = R.drawable.ic_trip_start;
    public static final int endIconRes = R.drawable.ic_trip_end;
    public static final int eventIconRes = R.drawable.ic_trip_event;
    public static final int backgroundId = R.drawable.bg_history_trip_item;
}
