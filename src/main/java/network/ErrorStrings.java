package network;

import com.find.connect.family.R;

/**
 * String ids of the email errors on the reset-password screen.
 */
public final class ErrorStrings {
    public static final int emailInvalid = R.string.error_invalid_email;
    public static final int emailNotRegistered = R.string.error_email_not_registered;
}
