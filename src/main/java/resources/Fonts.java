package resources;

import com.find.connect.family.R;

/**
 * Fonts that the avatar loaders draw initials with: the app's own bold font, which every device has (the Places
 * library's Google Sans is a downloadable font that only Google's font provider serves).
 */
public final class Fonts {
    public static final int initialsFont = R.font.app_bold;
    public static final int placeholder = R.font.app_bold;
}
