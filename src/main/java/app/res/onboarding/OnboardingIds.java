package app.res.onboarding;

import com.find.connect.family.R;

/**
 * View ids of the onboarding layouts.
 */
public final class OnboardingIds {
    public static final int BUTTON = R.id.button;
    public static final int IMAGE = R.id.image;
    public static final int PAGER = R.id.pager;

    // The phone-number screens (onboarding_map, onboarding_screen).
    public static final int FIRST_BUTTON = R.id.first_button;
    public static final int SECOND_BUTTON = R.id.second_button;
    public static final int TOP_CONTAINER = R.id.top_container;
    public static final int BOTTOM_CONTAINER = R.id.bottom_container;
    public static final int CARD = R.id.card;
    public static final int EMAIL_FIELD = R.id.email_field;
    public static final int PROGRESS = R.id.progress;
    public static final int CHIP = R.id.chip;
    public static final int TITLE_TEXT = R.id.title_text;
    public static final int SUBTITLE_TEXT = R.id.subtitle_text;
    public static final int BODY_TEXT = R.id.body_text;
    public static final int FOOTER_TEXT = R.id.footer_text;
    public static final int MAP_VIEW = R.id.map_view;
    public static final int MARKER_VIEW = R.id.marker_view;
    public static final int TOP_DIVIDER = R.id.top_divider;
    public static final int BOTTOM_DIVIDER = R.id.bottom_divider;
    public static final int TEXT = R.id.text;
}
