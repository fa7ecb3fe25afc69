package scaffold;

import app.R;

/**
 * Resource ids read by the permission dialogs.
 */
public final class MessageIds {
    public static final int allowAppToAccessLocation = R.string.allow_app_to_access_location;
    public static final int appName = R.string.app_name;
}
