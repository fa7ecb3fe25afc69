package app.res.dimens;

// Resource id constants.
public final class TextStyleIds {
    /**
     * Static final ints are inlined into callers, so changing one requires recompiling them.
     */
    public static final int titleStyle = 2131886462;
    public static final int bodyStyle = 2131886463;
    // The dialogs' OK button text, the string bodyStyle holds.
    public static final int ok = bodyStyle;
    public static final int captionStyle = 2131886466;
}
