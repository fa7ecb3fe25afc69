package app.resids;

import app.R;

/**
 * Marker icons of the place types.
 */
public final class DrawableIds {
    public static final int homeIcon = R.drawable.ic_place_home;
    public static final int workIcon = R.drawable.ic_place_work;
    public static final int schoolIcon = R.drawable.ic_place_school;
    public static final int storeIcon = R.drawable.ic_place_store;
    public static final int otherIcon = R.drawable.ic_place_other;
    public static final int defaultIcon = R.drawable.ic_place_default;
}
