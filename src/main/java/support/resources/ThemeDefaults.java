package support.resources;

import app.R;

/**
 * Theme the support screens use when the caller passes none.
 */
public final class ThemeDefaults {
    public static final int DEFAULT_THEME_RES_ID = R.style.AppTheme;
}
