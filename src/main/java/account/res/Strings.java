package account.res;

import app.R;

/**
 * String ids of the account screen.
 */
public final class Strings {
    public static final int defaultHomeName = R.string.account_default_home_name;
}
