/*
 * One int resource id held as a compile-time constant; callers get it inlined.
 */
package app.res.ids;

public final class DrawableIds {
    public static final int resourceId = 2131230722;
}
