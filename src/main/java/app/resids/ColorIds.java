package app.resids;

import com.find.connect.family.R;

/**
 * Colors that the map-type popup resolves.
 */
public final class ColorIds {
    public static final int popupShadow = R.color.popup_shadow;
}
