package app.gdpr.ui;

import com.find.connect.family.R;

/**
 * String ids of the consent screens.
 */
public final class StringIds {
    public static final int privacyPolicy = R.string.gdpr_privacy_policy;
    public static final int termsOfUse = R.string.gdpr_terms;
    public static final int contactSupport = R.string.gdpr_contact_support;
    public static final int contactSupportClickable = R.string.gdpr_contact_support_clickable;
    public static final int advertisingTitle = R.string.gdpr_advertising_title;
    public static final int analyticsTitle = R.string.gdpr_analytics_title;

    private StringIds() {
    }
}
