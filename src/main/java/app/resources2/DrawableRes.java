package app.resources2;

/**
 * The icon drawn inside the swipe toggle.
 */
public final class DrawableRes {
    public static final int toggleIcon = R.drawable.ic_swipe_toggle;
}
