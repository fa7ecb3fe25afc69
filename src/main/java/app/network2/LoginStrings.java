package app.network2;

import com.find.connect.family.R;

/**
 * Error texts of the login form's fields.
 */
public final class LoginStrings {
    public static final int invalidEmail = R.string.login_invalid_email;
    public static final int invalidPassword = R.string.login_invalid_password;
}
