package app.ui;

import app.R;

/**
 * Marker icon of the member avatars on the map.
 */
public final class AvatarIcons {
    public static final int defaultIcon = R.drawable.ic_avatar_default;
}
