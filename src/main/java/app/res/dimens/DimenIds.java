package app.res.dimens;

// Resource id constants.
public final class DimenIds {
    /**
     * A static final int is inlined into callers, so changing it requires recompiling them.
     */
    public static final int marginSmall = 2131165513;
}
