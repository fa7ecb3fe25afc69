package scaffold;

import app.R;

/**
 * Resource ids read by the permission dialogs.
 */
public final class StrokeIds {
    public static final int STROKE_TRANSPARENT = R.dimen.permission_dialog_corner_radius;
}
