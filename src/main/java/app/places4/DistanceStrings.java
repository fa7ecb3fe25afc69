package app.places4;

import app.R;

/**
 * Distance formats: the decimal ones take a float in the large unit, the whole ones an integer in
 * the small unit.
 */
final class DistanceStrings {
    static final int metricDecimal = R.string.distance_decimal_metric;
    static final int imperialDecimal = R.string.distance_decimal_default;
    static final int metricWhole = R.string.distance_whole_metric;
    static final int imperialWhole = R.string.distance_whole_default;
}
