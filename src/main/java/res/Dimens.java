package res;

import com.find.connect.family.R;

/**
 * Dimension ids of the snackbar style.
 */
public final class Dimens {
    public static final int snackbarCornerRadius = R.dimen.snackbar_corner_radius;
}
