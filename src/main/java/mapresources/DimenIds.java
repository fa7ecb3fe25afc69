package mapresources;

/**
 * Dimensions of the friend avatar marker.
 */
public final class DimenIds {
    public static final int strokeWidth = R.dimen.friend_avatar_stroke_width;
}
