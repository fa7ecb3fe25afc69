/*
 * Holds integer resource ids for three layouts as compile-time constants.
 */
package app.res.layouts;

// Resource id constants.
public final class LayoutIds {
    public static final int mainLayout = 2131492953;
    public static final int listLayout = 2131492971;
    public static final int detailLayout = 2131492972;
}
