package dialogres;

import com.find.connect.family.R;

/**
 * The confirm dialog's base style.
 */
public final class DialogStyles {
    public static final int base = R.style.ConfirmDialog;
}
