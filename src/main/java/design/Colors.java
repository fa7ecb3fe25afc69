package design;

import com.find.connect.family.R;

/**
 * Theme color attributes that the confirm dialog's rounded background resolves.
 */
public final class Colors {
    public static final int background = R.attr.colorSurface;
}
