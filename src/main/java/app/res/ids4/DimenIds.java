package app.res.ids4;

/**
 * These are assigned in a static block, so they are never inlined into callers.
 */
public final class DimenIds {

    public static final int primaryId;
    public static final int secondaryId;

    /** Corner radius of the history details info card. */
    public static final int cornerRadius = com.find.connect.family.R.dimen.history_details_corner_radius;

    /** Padding around the bounds the history details map is fitted to. */
    public static final int boundsPadding = com.find.connect.family.R.dimen.history_details_bounds_padding;

    static {
        primaryId = 2130903378;
        secondaryId = 2130903392;
    }
}
