package app.resources2;

/**
 * Labels of the place types.
 */
public final class PlaceLabelRes {
    public static final int home = R.string.place_label_home;
    public static final int work = R.string.place_label_work;
    public static final int school = R.string.place_label_school;
    public static final int store = R.string.place_label_store;
    public static final int other = R.string.place_label_other;
}
