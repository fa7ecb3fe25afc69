/*
 * Three literal string IDs, plus two read from R.string: the invite code mask and the join success
 * title.
 */
package app.res.ids2;

import com.find.connect.family.R;

public final class StringIds {
    public static final int messageStringId = 2131100561;
    public static final int titleStringId = 2131099841;
    public static final int actionStringId = 2131101247;
    public static final int codeMask = R.string.invite_code_mask;
    public static final int joinSuccessTitle = R.string.join_success_title;
}
