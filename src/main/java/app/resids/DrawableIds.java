package app.resids;

import com.find.connect.family.R;

/**
 * Place-type icons (under two sets of names, one per caller) and the selected map-type background.
 */
public final class DrawableIds {
    public static final int HOME = R.drawable.ic_place_home;
    public static final int WORK = R.drawable.ic_place_work;
    public static final int SCHOOL = R.drawable.ic_place_school;
    public static final int STORE = R.drawable.ic_place_store;
    public static final int OTHER = R.drawable.ic_place_other;
    public static final int UNKNOWN = R.drawable.ic_place_unknown;
    public static final int LOCKED = R.drawable.ic_place_locked;

    public static final int homeIcon = HOME;
    public static final int workIcon = WORK;
    public static final int schoolIcon = SCHOOL;
    public static final int storeIcon = STORE;
    public static final int otherIcon = OTHER;
    public static final int defaultIcon = UNKNOWN;

    public static final int selectedTypeBackground = R.drawable.bg_map_type_selected;
}
