package app.res.ids2;

/**
 * Fixed int constants. Nothing here computes them, so callers rely on them as written.
 */
public final class AttrIds {
    public static final int panelContentId = 2130903392;
    public static final int panelLayoutId = 2130903360;
}
