package checkinres;

import app.R;

/**
 * Strings of the check-in widgets.
 */
public final class StringIds {
    public static final int checkInLabel = R.string.check_in_label;
}
