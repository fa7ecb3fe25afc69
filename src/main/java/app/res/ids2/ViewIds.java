package app.res.ids2;

import com.find.connect.family.R;

/**
 * Views of the join-by-code sheet (join_group_sheet.xml).
 */
public final class ViewIds {
    public static final int ivClose = R.id.ivClose;
    public static final int etCode = R.id.etCode;
    public static final int tvHint = R.id.tvHint;
    public static final int tvError = R.id.tvError;
}
