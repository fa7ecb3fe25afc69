package managegroup;

import com.find.connect.family.R;

/**
 * String ids of the manage-group and edit-group screens and their dialogs.
 */
public final class EditGroupStrings {
    public static final int cancel = R.string.group_cancel;
    public static final int cancelButtonTextRes = R.string.group_cancel;
    public static final int deleteButtonTextRes = R.string.group_delete;
    public static final int deleteGroup = R.string.group_delete_group;
    public static final int deleteGroupMessageRes = R.string.group_delete_message;
    public static final int deleteGroupTitle = R.string.group_delete_title;
    public static final int leaveButtonTextRes = R.string.group_leave;
    public static final int leaveGroup = R.string.group_leave_group;
    public static final int leaveGroupMessageRes = R.string.group_leave_message;
    public static final int removeMemberButtonTextRes = R.string.group_remove_member;
    public static final int removeMemberMessageRes = R.string.group_remove_member_message;
    public static final int renameButtonTextRes = R.string.group_rename;
    public static final int renameConfirm = R.string.group_remove_member;
    public static final int renameConfirmTitle = R.string.group_remove_member_message;
    public static final int renameTextRes = R.string.group_rename_title;
    public static final int renameTitle = R.string.group_rename_title;
    public static final int save = R.string.group_save;
}
