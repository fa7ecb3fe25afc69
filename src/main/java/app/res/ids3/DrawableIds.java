package app.res.ids3;

import app.R;

public final class DrawableIds {

    /**
     * Compile-time constants, inlined into callers; change them only with a full recompile.
     */
    public static final int DRAWABLE_ID_A = 2131165502;

    public static final int DRAWABLE_ID_B = 2131165529;

    /** Icon of each place in the check-in list. */
    public static final int PLACE_ITEM = R.drawable.ic_checkin_place_item;
    public static final int checkInIcon = app.R.drawable.ic_check_in;
}
