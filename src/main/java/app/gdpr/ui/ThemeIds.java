package app.gdpr.ui;

import com.find.connect.family.R;

/**
 * The consent dialogs' theme; DEFAULT and defaultTheme are the same style.
 */
public final class ThemeIds {
    public static final int DEFAULT = R.style.GdprDialogTheme;
    public static final int defaultTheme = R.style.GdprDialogTheme;
}
