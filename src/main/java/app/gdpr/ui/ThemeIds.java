package app.gdpr.ui;

import app.R;

/**
 * Theme ids of the consent screens.
 */
public final class ThemeIds {
    public static final int defaultTheme = R.style.ConsentTheme;
    public static final int DEFAULT = R.style.ConsentTheme;
}
