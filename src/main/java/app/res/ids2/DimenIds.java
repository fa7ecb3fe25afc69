/*
 * Holds one literal dimension ID and one read from R.dimen.
 */
package app.res.ids2;

import com.find.connect.family.R;

public final class DimenIds {
    public static final int marginDimenId = 2131165357;
    public static final int sheetTopMargin = R.dimen.join_group_sheet_top_margin;
}
