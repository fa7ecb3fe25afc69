package app.gdpr.ui;

/**
 * Strings of the consent screens.
 */
public final class StringIds {
    public static final int privacyPolicy = R.string.consent_privacy_policy;
    public static final int termsOfUse = R.string.consent_terms_of_use;
    public static final int contactSupport = R.string.consent_contact_support;
    public static final int contactSupportClickable = R.string.consent_contact_support_clickable;
    public static final int advertisingTitle = R.string.consent_advertising_title;
    public static final int analyticsTitle = R.string.consent_analytics_title;
}
