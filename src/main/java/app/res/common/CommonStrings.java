package app.res.common;

import com.find.connect.family.R;

/**
 * String ids shared by several screens.
 */
public final class CommonStrings {
    public static final int snackbarAction = R.string.retry;
}
