package app.res.strings;

import app.R;

/**
 * Avatar background colors.
 */
public final class ColorResources {
    public static final int avatarColorFirst = R.color.avatar_color_first;
    public static final int avatarColorSecond = R.color.avatar_color_second;
    public static final int avatarColorThird = R.color.avatar_color_third;
    public static final int avatarColorFourth = R.color.avatar_color_fourth;
    public static final int avatarColorFifth = R.color.avatar_color_fifth;
}
