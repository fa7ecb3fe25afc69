package app.res.ids2;

import com.find.connect.family.R;

/**
 * Fonts of the join-success title.
 */
public final class FontIds {
    public static final int titleFont = R.font.google_sans_bold_compat;
}
