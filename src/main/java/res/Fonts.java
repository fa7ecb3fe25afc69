package res;

import app.R;

/**
 * Font ids of the markers, history lists and snackbars.
 */
public final class Fonts {
    public static final int REGULAR = R.font.app_regular;
    public static final int regular = R.font.app_regular;
    public static final int accent = R.font.app_regular;
    public static final int actionFont = R.font.app_regular;
    public static final int labelFont = R.font.app_regular;
    public static final int messageFont = R.font.app_regular;
    public static final int speedFont = R.font.app_regular;
    public static final int textFont = R.font.app_regular;
}
