/*
 * Holds one fixed int constant plus aliases of two R.dimen values and the R.color check-in
 * background.
 */
package app.res.ids3;

public final class ColorIds {

    public static final int COLOR_ID = 2131035401;
    public static final int inviteTabsShape = app.R.dimen.invite_tabs_corner_radius;
    public static final int codeDigitShape = app.R.dimen.code_digit_corner_radius;
    public static final int checkInBackground = app.R.color.check_in_background;
}
