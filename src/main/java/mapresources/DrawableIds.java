package mapresources;

/**
 * Drawables of the map widgets.
 */
public final class DrawableIds {
    public static final int batteryBackground = R.drawable.bg_battery;
}
