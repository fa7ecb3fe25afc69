package managegroup;

import com.find.connect.family.R;

/**
 * Drawable ids of the group member list.
 */
public final class EditGroupDefaults {
    public static final int itemBackground = R.drawable.bg_group_member_item;
}
