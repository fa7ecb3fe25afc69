package mapres;

import app.R;

/**
 * Layouts of the map screen.
 */
public final class LayoutIds {
    public static final int markerInfoWindow = R.layout.marker_info_window;
}
