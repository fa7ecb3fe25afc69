package inviteui;

import app.R;

/**
 * View ids that the bindings of this package look their views up by.
 */
public final class Ids {
    public static final int barrier = R.id.barrier;
    public static final int cancelButton = R.id.cancelButton;
    public static final int captionText = R.id.captionText;
    public static final int chip = R.id.chip;
    public static final int containerLayout = R.id.containerLayout;
    public static final int contentLayout = R.id.contentLayout;
    public static final int deleteButton = R.id.deleteButton;
    public static final int dividerBottom = R.id.dividerBottom;
    public static final int dividerTop = R.id.dividerTop;
    public static final int groupView = R.id.groupView;
    public static final int inputField = R.id.inputField;
    public static final int recyclerView = R.id.recyclerView;
    public static final int removeButton = R.id.removeButton;
    public static final int saveButton = R.id.saveButton;
    public static final int subtitleText = R.id.subtitleText;
    public static final int titleText = R.id.titleText;
    public static final int toolbar = R.id.toolbar;
}
