package app.resources2;

import app.R;

/**
 * Text resources: the radius units of the place slider and the bad-request error message.
 */
public final class IconRes {
    public static final int metricUnit = R.string.unit_meters;
    public static final int imperialUnit = R.string.unit_feet;
    public static final int badRequestMessage = R.string.bad_request_message;
}
