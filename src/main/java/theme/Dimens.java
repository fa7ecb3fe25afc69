package theme;

import com.find.connect.family.R;

/**
 * Dimensions of the dialogs.
 */
public final class Dimens {
    public static final int CORNER_RADIUS = R.dimen.animated_title_corner_radius;
}
