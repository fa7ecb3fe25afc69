package app.ui;

import app.R;

/**
 * Colour resources of the place types, used for the place radius circles.
 */
public final class PlaceTypeColors {
    public static final int homeColor = R.color.place_home;
    public static final int workColor = R.color.place_work;
    public static final int schoolColor = R.color.place_school;
    public static final int storeColor = R.color.place_store;
    public static final int otherColor = R.color.place_other;
}
