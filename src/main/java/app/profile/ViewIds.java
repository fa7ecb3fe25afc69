package app.profile;

import app.R;

/**
 * View ids that the bindings read.
 */
public final class ViewIds {
    public static final int firstSectionPanel = R.id.firstSectionPanel;
    public static final int secondSectionPanel = R.id.secondSectionPanel;
    public static final int switchPanel = R.id.switchPanel;
}
