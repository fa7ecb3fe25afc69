package resources;

import com.find.connect.family.R;

/**
 * Theme attributes that the avatar models resolve.
 */
public final class ThemeAttrs {
    public static final int initialsTextColor = R.attr.initialsTextColor;
}
