package resources;

import app.R;

/**
 * Font ids of the avatar placeholders.
 */
public final class Fonts {
    public static final int initialsFont = R.font.app_regular;
    public static final int placeholder = R.font.app_regular;
}
