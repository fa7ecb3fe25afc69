package app.res.layouts;

import com.find.connect.family.R;

/**
 * View ids of the profile form layouts (LayoutIds.listLayout, LayoutIds.detailLayout) and of the
 * image source sheet (LayoutIds.mainLayout).
 */
public final class ViewIds {
    public static final int divider = R.id.divider;
    public static final int barrier = R.id.barrier;
    public static final int saveButton = R.id.save_button;
    public static final int formLayout = R.id.create_profile_container;
    public static final int inputField = R.id.et_name;
    public static final int formIconStart = R.id.iv_avatar;
    public static final int formIconEnd = R.id.icon_end;
    public static final int toolbar = R.id.toolbar;
    public static final int labelTop = R.id.tv_title;
    public static final int labelBottom = R.id.tv_agree;
    public static final int rowIconStart = R.id.row_icon_start;
    public static final int rowIconEnd = R.id.row_icon_end;
    public static final int leftPanel = R.id.left_panel;
    public static final int rightPanel = R.id.right_panel;
    public static final int titleText = R.id.title_text;
    public static final int subtitleText = R.id.subtitle_text;
}
