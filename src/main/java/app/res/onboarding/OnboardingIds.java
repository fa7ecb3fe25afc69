package app.res.onboarding;

import com.find.connect.family.R;

/**
 * View ids of the onboarding layouts.
 */
public final class OnboardingIds {
    public static final int BUTTON = R.id.button;
    public static final int IMAGE = R.id.image;
    public static final int PAGER = R.id.pager;
}
