package resources;

import com.find.connect.family.R;

/**
 * Icons of the invite-link row in the member list.
 */
public final class Drawables {
    public static final int linkActive = R.drawable.ic_invite_link_active;
    public static final int linkExpired = R.drawable.ic_invite_link_expired;
}
