package routestyle;

import app.R;

/**
 * Theme attributes of the drawn routes.
 */
public final class MarkerIcon {
    public static final int routeColor = R.attr.colorPrimary;
}
