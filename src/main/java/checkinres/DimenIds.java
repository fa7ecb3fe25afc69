package checkinres;

import app.R;

/**
 * Dimensions of the check-in widgets.
 */
public final class DimenIds {
    public static final int checkInCornerRadius = R.dimen.check_in_corner_radius;
}
