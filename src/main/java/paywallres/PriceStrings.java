package paywallres;

import app.R;

/**
 * Texts of the paywall's price blocks and legal links.
 */
public final class PriceStrings {
    public static final int priceFormat = R.string.paywall_price_format;
    public static final int premiumTitle = R.string.paywall_premium_title;
    public static final int superPremiumTitle = R.string.paywall_super_premium_title;
    public static final int discountFormat = R.string.paywall_discount_format;
    public static final int terms = R.string.paywall_terms;
    public static final int policy = R.string.paywall_policy;
}
