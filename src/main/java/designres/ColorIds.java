package designres;

import app.R;

/**
 * Color ids of the design system.
 */
public final class ColorIds {
    public static final int basePure = R.color.base_pure;
}
