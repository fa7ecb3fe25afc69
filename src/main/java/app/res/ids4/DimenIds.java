package app.res.ids4;

/**
 * These are assigned in a static block, so they are never inlined into callers.
 */
public final class DimenIds {

    public static final int primaryId;
    public static final int secondaryId;

    static {
        primaryId = 2130903378;
        secondaryId = 2130903392;
    }
}
