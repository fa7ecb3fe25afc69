package app.common;

import com.find.connect.family.R;

/**
 * Strings that the group repository reads.
 */
public final class AppStrings {
    public static final int defaultName = R.string.default_group_name;
}
