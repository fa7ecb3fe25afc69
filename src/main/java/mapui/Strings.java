package mapui;

import app.R;

/**
 * Labels of the place types on the map.
 */
public final class Strings {
    public static final int placeTypeHome = R.string.place_type_home;
    public static final int placeTypeWork = R.string.place_type_work;
    public static final int placeTypeSchool = R.string.place_type_school;
    public static final int placeTypeStore = R.string.place_type_store;
    public static final int placeTypeOther = R.string.place_type_other;
}
