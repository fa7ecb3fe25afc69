package res;

import com.find.connect.family.R;

/**
 * Font ids of the history list, the battery indicator, the speed marker and the snackbar.
 */
public final class Fonts {
    public static final int REGULAR = R.font.roboto_regular;
    public static final int regular = R.font.roboto_regular;
    public static final int accent = R.font.roboto_medium;
    public static final int actionFont = R.font.roboto_medium;
    public static final int labelFont = R.font.roboto_regular;
    public static final int messageFont = R.font.roboto_regular;
    public static final int speedFont = R.font.roboto_bold;
    public static final int textFont = R.font.roboto_regular;
}
