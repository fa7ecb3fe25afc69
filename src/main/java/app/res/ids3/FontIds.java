/*
 * Holds one fixed int constant and an alias of the R.font check-in text.
 */
package app.res.ids3;

public final class FontIds {

    public static final int FONT_ID = 2131230725;
    public static final int checkInText = app.R.font.check_in_text;
}
