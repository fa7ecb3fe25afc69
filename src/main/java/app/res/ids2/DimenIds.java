package app.res.ids2;

/**
 * One fixed int constant, read as written by callers.
 */
public final class DimenIds {
    public static final int marginDimenId = 2131165357;
}
