package app.res.layouts;

import com.find.connect.family.R;

/**
 * String ids of the create-profile screen.
 */
public final class ProfileStrings {
    public static final int agreementText = R.string.create_profile_agreement;
    public static final int deleteAvatarCancel = R.string.create_profile_discard_cancel;
    public static final int deleteAvatarConfirm = R.string.create_profile_discard_confirm;
    public static final int deleteAvatarMessage = R.string.create_profile_discard_message;
    public static final int privacyPolicy = R.string.privacy_policy_url;
    public static final int termsOfUse = R.string.terms_of_use_url;
}
