package app.res;

import app.R;

/**
 * Layouts that the bindings read.
 */
public final class LayoutRes {
    public static final int header = R.layout.ui_header;
    public static final int keypad = R.layout.keypad;
}
