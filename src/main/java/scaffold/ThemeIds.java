package scaffold;

import app.R;

/**
 * Resource ids read by the permission dialogs.
 */
public final class ThemeIds {
    public static final int LocationPermissionDialog = R.style.LocationPermissionDialog;
}
