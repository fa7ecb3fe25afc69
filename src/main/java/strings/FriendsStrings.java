package strings;

import com.find.connect.family.R;

/**
 * Texts of the invite friends screen: the messenger invite title and the remove-member dialog.
 */
public final class FriendsStrings {
    public static final int inviteMessengerTitle = R.string.invite_messenger_title;
    public static final int deleteMemberMessage = R.string.delete_member_message;
    public static final int deleteMemberConfirm = R.string.delete_member_confirm;
    public static final int deleteMemberCancel = R.string.delete_member_cancel;
}
