/*
 * Holds three numeric resource IDs assigned in a static initializer, plus a reference to the
 * theme's secondary color attribute.
 */
package app.res.ids4;

public final class ColorIds {

    public static final int primaryColorId;
    public static final int secondaryColorId;
    public static final int accentColorId;

    /** The theme's secondary color attribute. */
    public static final int secondary = com.google.android.material.R.attr.colorSecondary;

    static {
        primaryColorId = 2131034334;
        secondaryColorId = 2131035020;
        accentColorId = 2131035402;
    }

}
