package app.resids;

import com.find.connect.family.R;

/**
 * View ids that the map-type and groups popups look up in their layouts.
 */
public final class ViewIds {
    public static final int popupContainer = R.id.popupContainer;
    public static final int normalContainer = R.id.normalContainer;
    public static final int hybridContainer = R.id.hybridContainer;
    public static final int autoContainer = R.id.autoContainer;
    public static final int normalButton = R.id.normalButton;
    public static final int hybridButton = R.id.hybridButton;
    public static final int autoButton = R.id.autoButton;
    public static final int groupsList = R.id.groupsList;
    public static final int joinGroupButton = R.id.joinGroupButton;
    public static final int createGroupButton = R.id.createGroupButton;
}
