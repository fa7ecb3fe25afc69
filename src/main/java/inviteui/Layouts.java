package inviteui;

import app.R;

/**
 * Layouts that the bindings of this package inflate.
 */
public final class Layouts {
    public static final int formScroll = R.layout.form_scroll;
    public static final int formScrollExtended = R.layout.form_scroll_extended;
    public static final int recyclerToolbar = R.layout.recycler_toolbar;
    public static final int recyclerToolbarAlt = R.layout.recycler_toolbar_alt;
}
