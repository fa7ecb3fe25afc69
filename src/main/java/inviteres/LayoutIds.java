package inviteres;

/**
 * Layouts of the invite code widgets.
 */
public final class LayoutIds {
    public static final int inviteTabs = R.layout.view_invite_tabs;
    public static final int generateInviteCode = R.layout.view_generate_invite_code;
}
