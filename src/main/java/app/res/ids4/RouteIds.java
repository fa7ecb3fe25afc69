package app.res.ids4;

import app.R;

/**
 * Line width of the trip and route polylines on the history map.
 */
public final class RouteIds {
    public static final int polylineId = R.dimen.route_width_trip;
}
