package mapresources;

/**
 * Layouts of the map widgets: the friend avatar marker and the map tutorial overlay.
 */
public final class LayoutIds {
    public static final int friendAvatar = R.layout.view_friend_avatar;
    public static final int tutorial = R.layout.view_map_tutorial;
}
