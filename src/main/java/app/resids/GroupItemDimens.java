package app.resids;

import com.find.connect.family.R;

/**
 * Dimensions of the group list row.
 */
public final class GroupItemDimens {
    public static final int badgeSize = R.dimen.group_item_badge_size;
}
