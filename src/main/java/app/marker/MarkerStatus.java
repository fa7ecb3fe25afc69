package app.marker;

import app.R;

/**
 * Marker icon of the current user's avatar marker.
 */
public final class MarkerStatus {
    public static final int DEFAULT = R.drawable.ic_avatar_default;
}
