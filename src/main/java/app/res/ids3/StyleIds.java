package app.res.ids3;

public final class StyleIds {

    /**
     * Compile-time constant, inlined into callers; change it only with a full recompile.
     */
    public static final int STYLE_ID = 2131952593;

    /**
     * The check-in sheet's theme (PlacesBottomSheetTheme, pinned to STYLE_ID).
     */
    public static final int BOTTOM_SHEET_THEME = STYLE_ID;
}
