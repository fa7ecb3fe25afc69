package app.strings;

import com.find.connect.family.R;

/**
 * Strings that the group use cases read.
 */
public final class AppStrings {
    public static final int defaultGroupNameFormat = R.string.default_group_name_format;
}
