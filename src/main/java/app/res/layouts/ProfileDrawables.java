package app.res.layouts;

import com.find.connect.family.R;

/**
 * Drawable ids of the create-profile screen.
 */
public final class ProfileDrawables {
    public static final int avatarPlaceholder = R.drawable.ic_avatar_placeholder;
}
