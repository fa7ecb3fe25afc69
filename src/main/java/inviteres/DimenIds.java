package inviteres;

/**
 * Resources of the invite tabs. inviteTabRipple is the drawable the tabs' ripple is drawn over.
 */
public final class DimenIds {
    public static final int inviteTabRipple = R.drawable.bg_invite_tab;
}
