package app.res.ids3;

import app.R;

/**
 * View ids that the bindings read.
 */
public final class CheckInIds {
    public static final int LIST_ICON = R.id.list_icon;
    public static final int PROGRESS_BAR = R.id.progress_bar;
    public static final int DIVIDER = R.id.divider;
    public static final int RECYCLER_VIEW = R.id.recycler_view;
    public static final int CONTAINER = R.id.container;
    public static final int LIST_TITLE = R.id.list_title;
    public static final int LIST_SUBTITLE = R.id.list_subtitle;
    public static final int BARRIER = R.id.barrier;
    public static final int SHARE_VIEW = R.id.share_view;
    public static final int SHARE_ICON = R.id.share_icon;
    public static final int SHARE_TITLE = R.id.share_title;
    public static final int SHARE_SUBTITLE = R.id.share_subtitle;
}
