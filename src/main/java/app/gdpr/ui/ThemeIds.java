package app.gdpr.ui;

/**
 * Theme of the consent screens when the caller gives none.
 */
public final class ThemeIds {
    public static final int defaultTheme = R.style.ConsentTheme;
}
