package res;

import app.R;

/**
 * Color ids of the markers, battery indicator, tooltips and snackbars.
 */
public final class Colors {
    public static final int BATTERY_HIGH = R.color.battery_high;
    public static final int BATTERY_MID = R.color.battery_mid;
    public static final int BATTERY_LOW = R.color.battery_low;
    public static final int TOOLTIP = R.color.tooltip_background;
    public static final int markerLabel = R.color.marker_label;
    public static final int snackbarAction = R.color.snackbar_action_text;
    public static final int speedBackground = R.color.speed_background;
    public static final int speedHigh = R.color.speed_high;
    public static final int speedNormal = R.color.speed_normal;
}
