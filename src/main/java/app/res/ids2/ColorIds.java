/*
 * Integer literals grouped under color names. Being literals, they do not follow changes to the
 * resource table.
 */
package app.res.ids2;

public final class ColorIds {
    public static final int accentColorId = 2131886457;
    public static final int primaryColorId = 2131886453;
    public static final int textColorId = 2131886935;
    public static final int surfaceColorId = 2131886775;
}
