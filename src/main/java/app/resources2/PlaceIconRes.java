package app.resources2;

/**
 * Icons of the place types.
 */
public final class PlaceIconRes {
    public static final int home = R.drawable.ic_place_type_home;
    public static final int work = R.drawable.ic_place_type_work;
    public static final int school = R.drawable.ic_place_type_school;
    public static final int store = R.drawable.ic_place_type_store;
    public static final int other = R.drawable.ic_place_type_other;
}
