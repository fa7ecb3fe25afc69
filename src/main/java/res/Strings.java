package res;

import app.R;

/**
 * String ids of the markers, tooltips and history lists.
 */
public final class Strings {
    public static final int ADD_MEMBER = R.string.map_add_member_tooltip;
    public static final int dateRange = R.string.history_date_range;
    public static final int dist = R.string.history_trip_distance_short;
    public static final int emptyHistory = R.string.history_empty;
    public static final int metricDecimalDistance = R.string.distance_metric_decimal;
    public static final int imperialDecimalDistance = R.string.distance_imperial_decimal;
    public static final int metricWholeDistance = R.string.distance_metric_whole;
    public static final int imperialWholeDistance = R.string.distance_imperial_whole;
    public static final int kilometersUnit = R.string.speed_unit_kilometers;
    public static final int milesUnit = R.string.speed_unit_miles;
    public static final int tripDistance = R.string.history_trip_distance;
    public static final int tripTimeRange = R.string.history_trip_time_range;
}
