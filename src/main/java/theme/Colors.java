package theme;

import com.find.connect.family.R;

/**
 * Theme color attributes of the dialogs.
 */
public final class Colors {
    public static final int BACKGROUND = R.attr.colorSurface;
}
