package routestyle;

import app.R;

/**
 * Line widths of the drawn routes.
 */
public final class RouteQuality {
    public static final int HIGH = R.dimen.route_width_high;
}
