package design;

import com.find.connect.family.R;

/**
 * Dimensions of the confirm dialog.
 */
public final class Dimens {
    public static final int cornerRadius = R.dimen.confirm_dialog_corner_radius;
}
