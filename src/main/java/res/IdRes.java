package res;

import com.find.connect.family.R;

/**
 * View ids that the bindings of this package look their views up by.
 */
public final class IdRes {
    public static final int actionButton = R.id.actionButton;
    public static final int addressText = R.id.addressText;
    public static final int avatar = R.id.avatar;
    public static final int badge = R.id.badge;
    public static final int barrier = R.id.barrier;
    public static final int batteryView = R.id.batteryView;
    public static final int container = R.id.container;
    public static final int detailText = R.id.detailText;
    public static final int divider = R.id.divider;
    public static final int dividerBottom = R.id.dividerBottom;
    public static final int dividerTop = R.id.dividerTop;
    public static final int headerText = R.id.headerText;
    public static final int infoImage = R.id.infoImage;
    public static final int itemIcon = R.id.itemIcon;
    public static final int itemText = R.id.itemText;
    public static final int itemTitle = R.id.itemTitle;
    public static final int label = R.id.label;
    public static final int labelIcon = R.id.labelIcon;
    public static final int mapView = R.id.mapView;
    public static final int nameText = R.id.nameText;
    public static final int primaryButton = R.id.primaryButton;
    public static final int primaryText = R.id.primaryText;
    public static final int progressBar = R.id.progressBar;
    public static final int progressIcon = R.id.progressIcon;
    public static final int recyclerView = R.id.recyclerView;
    public static final int secondaryButton = R.id.secondaryButton;
    public static final int secondaryText = R.id.secondaryText;
    public static final int spacer = R.id.spacer;
    public static final int statusText = R.id.statusText;
    public static final int thumbnail = R.id.thumbnail;
    public static final int trailingSpacer = R.id.trailingSpacer;
}
