/*
 * Holds one int resource id as a compile-time constant, which Java inlines into callers.
 */
package app.res.ids;

public final class ColorIds {
    public static final int resourceId = 2131886114;
}
