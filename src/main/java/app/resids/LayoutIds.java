package app.resids;

import com.find.connect.family.R;

/**
 * Layouts that the popups inflate.
 */
public final class LayoutIds {
    public static final int mapTypePopup = R.layout.popup_map_type;
    public static final int groupsPopup = R.layout.popup_groups;
}
