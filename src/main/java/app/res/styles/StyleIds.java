package app.res.styles;

// Resource id constants.
public final class StyleIds {
    /**
     * A static final int is inlined into callers, so changing it requires recompiling them.
     */
    public static final int appTheme = 2131886194;
    // The image source chooser's title, the string appTheme holds.
    public static final int style_id_app_theme = appTheme;
}
