package styles;

import com.find.connect.family.R;

/**
 * Color ids of the group avatar placeholders.
 */
public final class Colors {
    public static final int placeholderBackground = R.color.avatar_placeholder_background;
    public static final int placeholderText = R.color.avatar_placeholder_text;
}
