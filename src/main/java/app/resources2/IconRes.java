package app.resources2;

import com.find.connect.family.R;

/**
 * Messages that the fallback error mapper shows.
 */
public final class IconRes {
    public static final int badRequestMessage = R.string.bad_request_message;
    public static final int metricUnit = R.string.unit_meters;
    public static final int imperialUnit = R.string.unit_feet;
}
