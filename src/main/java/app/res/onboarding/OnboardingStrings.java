package app.res.onboarding;

import com.find.connect.family.R;

/**
 * Texts of the onboarding screens.
 */
public final class OnboardingStrings {
    public static final int btn_continue = R.string.onboarding_btn_continue;
}
