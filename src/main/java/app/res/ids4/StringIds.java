/*
 * Holds three numeric resource IDs, each assigned once in a static initializer.
 */
package app.res.ids4;

public final class StringIds {

    public static final int titleId;
    public static final int subtitleId;
    public static final int actionId;

    static {
        titleId = 2131100556;
        subtitleId = 2131100557;
        actionId = 2131100565;
    }
}
