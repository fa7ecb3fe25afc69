package scaffold;

import app.R;

/**
 * Resource ids read by the permission dialogs.
 */
public final class BackgroundIds {
    public static final int baseOpaque = R.attr.colorSurface;
}
