package managegroup;

import com.find.connect.family.R;

/**
 * Style ids of the edit-group sheet.
 */
public final class EditGroupStyle {
    public static final int style = R.style.EditGroupBottomSheet;
}
