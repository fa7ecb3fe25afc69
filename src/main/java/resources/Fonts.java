package resources;

import com.find.connect.family.R;

/**
 * Fonts that the avatar loaders draw initials with.
 */
public final class Fonts {
    public static final int initialsFont = R.font.google_sans_medium_compat;
    public static final int placeholder = R.font.google_sans_medium_compat;
}
