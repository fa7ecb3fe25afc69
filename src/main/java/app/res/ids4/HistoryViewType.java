package app.res.ids4;

import com.find.connect.family.R;

/**
 * Titles of the history details screen (HEADER for trips, TRIP for places, as HistoryViewStateMapper uses them), and the texts of its info block.
 */
public final class HistoryViewType {
    public static final int HEADER = R.string.history_details_title_trip;
    public static final int TRIP = R.string.history_details_title_place;
    public static final int sinceLabel = R.string.history_since;
    public static final int tillLabel = R.string.history_till;
    public static final int sinceFormat = R.string.history_since_format;
    public static final int tillFormat = R.string.history_till_format;
    public static final int durationFormat = R.string.history_duration_format;
    public static final int distanceFormat = R.string.history_distance_format;
    public static final int highSpeedingLabelRes = R.string.drive_event_high_speeding;
    public static final int hardBreakingLabelRes = R.string.drive_event_hard_braking;
    public static final int phoneUsageLabelRes = R.string.drive_event_phone_usage;
}
