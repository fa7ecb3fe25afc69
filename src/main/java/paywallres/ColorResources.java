package paywallres;

import app.R;

/**
 * Colours of the paywall's price texts and links.
 */
public final class ColorResources {
    public static final int secondary = R.color.paywall_secondary;
    public static final int highlight = R.color.paywall_highlight;
}
