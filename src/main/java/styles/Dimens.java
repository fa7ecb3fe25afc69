package styles;

import com.find.connect.family.R;

/**
 * Dimension ids of the group avatars.
 */
public final class Dimens {
    public static final int avatarSize = R.dimen.group_avatar_size;
}
