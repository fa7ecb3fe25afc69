package app.network2;

import com.find.connect.family.R;

/**
 * String ids of the web-account screens: the app name, the support address and the sent message.
 */
public final class NetworkStrings {
    public static final int appName = R.string.app_name;
    public static final int supportEmail = R.string.support_email;
    public static final int emailSentMessage = R.string.web_account_email_sent_message;
}
