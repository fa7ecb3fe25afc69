package mapresources;

/**
 * View ids of LayoutIds.friendAvatar and LayoutIds.tutorial.
 */
public final class IdRes {
    public static final int avatarImage = R.id.friend_avatar_image;
    public static final int batteryView = R.id.friend_battery_view;
    public static final int guideline = R.id.friend_avatar_guideline;
    public static final int nameText = R.id.friend_name_text;
    public static final int titleText = R.id.tutorial_title_text;
    public static final int highlightImage = R.id.tutorial_highlight_image;
}
