package resources;

import com.find.connect.family.R;

/**
 * Texts of the invite-link row in the member list and of the quick reactions.
 */
public final class Strings {
    public static final int linkActive = R.string.invite_link_active;
    public static final int linkExpired = R.string.invite_link_expired;
    public static final int expiresInHours = R.string.invite_link_expires_in_hours;

    public static final int loveU = R.string.reaction_love_you;
    public static final int callMe = R.string.reaction_call_me;
    public static final int beSafe = R.string.reaction_be_safe;
    public static final int eta = R.string.reaction_eta;
}
