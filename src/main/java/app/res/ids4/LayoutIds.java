/*
 * Holds four numeric resource IDs assigned in a static initializer; because they are not
 * compile-time constants, code that reads them loads them at run time.
 */
package app.res.ids4;

public final class LayoutIds {

    public static final int listLayoutId;
    public static final int itemLayoutId;
    public static final int checkInLayoutId;
    public static final int pagerLayoutId;

    static {
        listLayoutId = 2131492986;
        itemLayoutId = 2131493030;
        checkInLayoutId = 2131493031;
        pagerLayoutId = 2131493062;
    }

}
