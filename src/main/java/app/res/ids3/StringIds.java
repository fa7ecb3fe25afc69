/*
 * Holds two fixed int constants and an alias of the R.string check-in success title.
 */
package app.res.ids3;

public final class StringIds {

    public static final int STRING_ID_A = 2131886188;

    public static final int STRING_ID_B = 2131886189;

    public static final int CHECK_IN_SUCCESS_TITLE = app.R.string.check_in_success_title;
}
