package app.resources2;

/**
 * Theme color attributes of the swipe toggle icon and the place radius view.
 */
public final class ColorRes {
    public static final int toggleFill = R.attr.toggleFillColor;
    public static final int toggleOff = R.attr.toggleOffColor;
    public static final int toggleOn = R.attr.toggleOnColor;
    public static final int accent = R.attr.colorAccent;
}
