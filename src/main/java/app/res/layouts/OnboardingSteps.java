package app.res.layouts;

import com.find.connect.family.R;

/**
 * Drawable ids of the create-profile step.
 */
public final class OnboardingSteps {
    public static final int profileStep = R.drawable.ic_profile_step;
    public static final int totalSteps = R.drawable.ic_button_next;
    public static final int avatarPlaceholder = R.drawable.ic_avatar_placeholder;
    public static final int iconProfileAvatar = R.drawable.ic_avatar_add;
    public static final int iconPickedAvatar = R.drawable.ic_avatar_picked;
}
