package scaffold;

import app.R;

/**
 * Resource ids read by the permission dialogs.
 */
public final class StrokeIds {
    public static final int STROKE_TRANSPARENT = R.color.stroke_transparent;
}
