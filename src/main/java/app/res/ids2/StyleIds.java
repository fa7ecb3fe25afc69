/*
 * Holds one literal integer ID named for the app theme style.
 */
package app.res.ids2;

public final class StyleIds {
    public static final int appThemeStyleId = 2131952593;
}
