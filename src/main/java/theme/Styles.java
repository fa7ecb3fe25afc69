package theme;

import com.find.connect.family.R;

/**
 * Styles of the dialogs.
 */
public final class Styles {
    public static final int DialogTheme = R.style.AnimatedTitleDialogTheme;
}
