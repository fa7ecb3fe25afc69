package res;

import com.find.connect.family.R;

/**
 * String ids of the history list, the map tooltips and the distance labels.
 */
public final class Strings {
    public static final int ADD_MEMBER = R.string.add_member;
    public static final int dateRange = R.string.history_date_range;
    public static final int dist = R.string.history_distance;
    public static final int emptyHistory = R.string.history_empty;
    public static final int imperialDecimalDistance = R.string.distance_imperial_decimal;
    public static final int imperialWholeDistance = R.string.distance_imperial_whole;
    public static final int kilometersUnit = R.string.unit_kilometers;
    public static final int metricDecimalDistance = R.string.distance_metric_decimal;
    public static final int metricWholeDistance = R.string.distance_metric_whole;
    public static final int milesUnit = R.string.unit_miles;
    public static final int tripDistance = R.string.history_trip_distance;
    public static final int tripTimeRange = R.string.history_trip_time_range;
}
