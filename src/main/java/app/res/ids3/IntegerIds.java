/*
 * Holds three fixed int constants plus aliases of three R.layout resources: the linear root, list
 * screen and share check-in layouts.
 */
package app.res.ids3;

import app.R;

public final class IntegerIds {

    public static final int INTEGER_ID_A = 2131492965;

    public static final int INTEGER_ID_B = 2131493027;

    public static final int INTEGER_ID_C = 2131493028;
    public static final int LINEAR_ROOT_LAYOUT = R.layout.linear_root_layout;
    public static final int LIST_SCREEN_LAYOUT = R.layout.list_screen_layout;
    public static final int SHARE_CHECK_IN_LAYOUT = R.layout.share_check_in_layout;
}
