package app.resids;

import com.find.connect.family.R;

/**
 * Drawables of the places: one icon per place type, the locked-place icon, and the background of
 * the selected map type. Each icon is held under both names its callers use.
 */
public final class DrawableIds {
    public static final int homeIcon = R.drawable.ic_place_home;
    public static final int workIcon = R.drawable.ic_place_work;
    public static final int schoolIcon = R.drawable.ic_place_school;
    public static final int storeIcon = R.drawable.ic_place_store;
    public static final int otherIcon = R.drawable.ic_place_other;
    public static final int defaultIcon = R.drawable.ic_place_unknown;

    public static final int HOME = homeIcon;
    public static final int WORK = workIcon;
    public static final int SCHOOL = schoolIcon;
    public static final int STORE = storeIcon;
    public static final int OTHER = otherIcon;
    public static final int UNKNOWN = defaultIcon;
    public static final int LOCKED = R.drawable.ic_place_locked;

    public static final int selectedTypeBackground = R.drawable.bg_map_type_selected;
}
