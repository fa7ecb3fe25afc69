package app.resids;

import com.find.connect.family.R;

/**
 * Colors of the group list row's member-count badge.
 */
public final class GroupItemColors {
    public static final int badgeBackground = R.color.group_item_badge_background;
    public static final int badgeText = R.color.group_item_badge_text;
}
