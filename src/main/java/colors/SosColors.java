package colors;

import app.R;

/**
 * Color ids of the map's SOS button.
 */
public final class SosColors {
    public static final int sosActiveColor = R.color.sos_active;
    public static final int sosActiveBackground = R.color.sos_active_background;
    public static final int sosInactiveColor = R.color.sos_inactive;
}
