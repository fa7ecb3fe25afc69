package app.gdpr.ui;

/**
 * Layouts of the consent screens: the web page, the privacy settings, the data share
 * confirmation and one consent setting row.
 */
public final class LayoutIds {
    public static final int webActivity = R.layout.activity_consent_web;
    public static final int privacySettings = R.layout.activity_privacy_settings;
    public static final int dataShareConfirmation = R.layout.activity_data_share_confirmation;
    public static final int settingsItem = R.layout.view_consent_setting_item;
}
