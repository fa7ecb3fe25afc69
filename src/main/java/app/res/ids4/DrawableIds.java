/*
 * Holds one numeric resource ID, assigned once in a static initializer.
 */
package app.res.ids4;

public final class DrawableIds {

    public static final int iconId;

    static {
        iconId = 2131230722;
    }

}
