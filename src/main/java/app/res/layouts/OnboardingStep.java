package app.res.layouts;

import com.find.connect.family.R;

/**
 * String ids of the create-profile step.
 */
public final class OnboardingStep {
    public static final int stepRightImage = R.string.create_profile_title;
    public static final int agreementText = R.string.create_profile_agreement;
    public static final int termsOfUseLink = R.string.terms_of_use_url;
    public static final int privacyPolicyLink = R.string.privacy_policy_url;
    public static final int discardMessage = R.string.create_profile_discard_message;
    public static final int discardConfirm = R.string.create_profile_discard_confirm;
    public static final int discardCancel = R.string.create_profile_discard_cancel;
}
