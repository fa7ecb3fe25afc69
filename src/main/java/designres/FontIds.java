package designres;

import app.R;

/**
 * Font ids of the design system.
 */
public final class FontIds {
    public static final int regular = R.font.app_regular;
}
