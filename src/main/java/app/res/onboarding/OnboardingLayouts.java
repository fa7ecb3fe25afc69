package app.res.onboarding;

import com.find.connect.family.R;

/**
 * Layouts of the onboarding screens.
 */
public final class OnboardingLayouts {
    public static final int PAGER_SCREEN = R.layout.onboarding_pager_screen;
    public static final int ONBOARDING_MAP = R.layout.onboarding_map;
    public static final int ONBOARDING_SCREEN = R.layout.onboarding_screen;
}
