package app.invite.res;

import app.R;

/**
 * Images of the invite screens.
 */
public final class InviteImages {
    public static final int phoneIcon = R.drawable.ic_invite_phone;
}
