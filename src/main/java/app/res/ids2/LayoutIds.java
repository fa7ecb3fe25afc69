package app.res.ids2;

import com.find.connect.family.R;

/**
 * The join-by-code sheet's layout.
 */
public final class LayoutIds {
    public static final int layoutId = R.layout.join_group_sheet;
}
