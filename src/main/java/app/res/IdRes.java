package app.res;

import app.R;

/**
 * View ids that the bindings read.
 */
public final class IdRes {
    public static final int guideline = R.id.guideline;
    public static final int actionButton = R.id.actionButton;
    public static final int leftIcon = R.id.leftIcon;
    public static final int headerRightIcon = R.id.headerRightIcon;
    public static final int titleText = R.id.titleText;
    public static final int bodyText = R.id.bodyText;
    public static final int subtitleText = R.id.subtitleText;
    public static final int primaryButton = R.id.primaryButton;
    public static final int keyButton1 = R.id.keyButton1;
    public static final int keyButton2 = R.id.keyButton2;
    public static final int keyButton3 = R.id.keyButton3;
    public static final int keyButton4 = R.id.keyButton4;
    public static final int keyButton5 = R.id.keyButton5;
    public static final int keyButton6 = R.id.keyButton6;
    public static final int keyButton7 = R.id.keyButton7;
    public static final int keyButton8 = R.id.keyButton8;
    public static final int keyButton9 = R.id.keyButton9;
    public static final int keyButton10 = R.id.keyButton10;
    public static final int keyButton11 = R.id.keyButton11;
    public static final int rightIcon = R.id.rightIcon;
    public static final int leftPanel = R.id.leftPanel;
    public static final int rightPanel = R.id.rightPanel;
}
