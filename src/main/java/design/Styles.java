package design;

import com.find.connect.family.R;

/**
 * Styles of the full-screen confirm dialog.
 */
public final class Styles {
    public static final int fullScreenDialog = R.style.FullScreenDialog;
}
