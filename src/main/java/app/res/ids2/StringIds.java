package app.res.ids2;

/**
 * Fixed int constants, read as written by callers.
 */
public final class StringIds {
    public static final int messageStringId = 2131100561;
    public static final int titleStringId = 2131099841;
    public static final int actionStringId = 2131101247;
}
