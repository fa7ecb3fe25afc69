package app.invite.res;

import app.R;

/**
 * Strings of the invite screens.
 */
public final class InviteStrings {
    public static final int phoneTitle = R.string.invite_phone_title;
}
