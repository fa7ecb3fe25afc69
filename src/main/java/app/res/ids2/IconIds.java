/*
 * Holds a single literal integer ID named for a drawable icon.
 */
package app.res.ids2;

public final class IconIds {
    public static final int iconDrawableId = 2131230722;
}
