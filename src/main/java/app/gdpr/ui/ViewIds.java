package app.gdpr.ui;

/**
 * View ids of the consent screens (LayoutIds.webActivity, LayoutIds.privacySettings,
 * LayoutIds.dataShareConfirmation, LayoutIds.settingsItem). The id that ConsentSettingView gives
 * itself is the one that PrivacySettingsActivity looks up.
 */
public final class ViewIds {
    public static final int closeButton = R.id.consent_close_button;
    public static final int titleText = R.id.consent_title_text;
    public static final int webView = R.id.consent_web_view;
    public static final int toolbar = R.id.privacy_settings_toolbar;
    public static final int analyticsContact = R.id.analytics_contact;
    public static final int consentContainer = R.id.consent_container;
    public static final int saveButton = R.id.consent_save_button;
    public static final int advertisingSettingsItem = R.id.advertising_settings_item;
    public static final int analyticsSettingsItem = R.id.analytics_settings_item;
    public static final int advertisingView = R.id.advertising_settings_item;
    public static final int analyticsView = R.id.analytics_settings_item;
    public static final int confirmButton = R.id.confirm_button;
    public static final int confirmationToolbar = R.id.confirmation_toolbar;
    public static final int settingsItemSwitch = R.id.settings_item_switch;
    public static final int settingsItemTitle = R.id.settings_item_title;
    public static final int settingsItemDescription = R.id.settings_item_description;
}
