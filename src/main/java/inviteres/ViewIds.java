package inviteres;

/**
 * View ids of LayoutIds.inviteTabs and LayoutIds.generateInviteCode.
 */
public final class ViewIds {
    public static final int joinTab = R.id.tab_join;
    public static final int inviteTab = R.id.tab_invite;
    public static final int codeDigit1 = R.id.code_digit_1;
    public static final int codeDigit2 = R.id.code_digit_2;
    public static final int codeDigit3 = R.id.code_digit_3;
    public static final int codeDigit4 = R.id.code_digit_4;
    public static final int codeDigit5 = R.id.code_digit_5;
    public static final int codeDigit6 = R.id.code_digit_6;
}
