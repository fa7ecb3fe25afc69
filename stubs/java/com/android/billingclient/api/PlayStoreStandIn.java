// Play Billing stand-in (no Play Store here): the store behind BillingClient, kept in memory for the process.
//
// It offers a product when it can read the product from its id, as the app's ids spell it out:
// "<app>.<period>.<trial>.<price>", e.g. "famio.annual.3d.trial.24" (a year at 24.00 USD after a 3-day free trial),
// "famio.month.7intro.20" (7.00 USD the first month, then 20.00 USD a month), "famio.weekly.notrial.8".
// It takes no payment: a purchase flow ends unpaid. Only a test's own call, setPurchase, gives the user a purchase
// (as one made on another device); the stand-in holds no store key, so such a purchase carries no signature.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PlayStoreStandIn {
    static final String SUBS = "subs";
    static final String INAPP = "inapp";
    private static final String CURRENCY = "USD";
    private static final Pattern PRICE = Pattern.compile("\\d+(_\\d{1,2})?");
    private static final Pattern TRIAL_DAYS = Pattern.compile("(\\d+)d");
    private static final Pattern INTRO = Pattern.compile("(\\d+)intro");

    private static final Map<String, Purchase> owned = new LinkedHashMap<>();
    private static final AtomicInteger orders = new AtomicInteger();

    private PlayStoreStandIn() {
    }

    /** A test's call: the user owns [productId] from now on. Returns the purchase's token. */
    public static synchronized String setPurchase(String productId) {
        Purchase purchase = new Purchase("GPA.0000-" + orders.incrementAndGet(), productId,
                UUID.randomUUID().toString(), System.currentTimeMillis());
        owned.put(productId, purchase);
        return purchase.getPurchaseToken();
    }

    /** A test's call: the user owns nothing. */
    public static synchronized void clearPurchases() {
        owned.clear();
    }

    static synchronized List<Purchase> purchases(String productType) {
        List<Purchase> result = new ArrayList<>();
        for (Purchase purchase : owned.values()) {
            ProductDetails details = details(purchase.getProducts().get(0), productType);
            if (details != null) result.add(purchase);
        }
        return result;
    }

    static synchronized Purchase ownedPurchase(String productId) {
        return owned.get(productId);
    }

    static synchronized boolean acknowledge(String purchaseToken) {
        for (Purchase purchase : owned.values()) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                purchase.acknowledge();
                return true;
            }
        }
        return false;
    }

    static synchronized boolean consume(String purchaseToken) {
        for (Map.Entry<String, Purchase> entry : owned.entrySet()) {
            if (entry.getValue().getPurchaseToken().equals(purchaseToken)) {
                owned.remove(entry.getKey());
                return true;
            }
        }
        return false;
    }

    /** The product [productId] of [productType] as the store offers it, or null when it offers no such product. */
    static ProductDetails details(String productId, String productType) {
        if (productId == null) return null;
        String[] parts = productId.split("\\.");
        String period = null;
        long priceMicros = -1;
        String trialPeriod = null;
        long introMicros = -1;
        for (String part : parts) {
            String word = part.toLowerCase(Locale.ROOT);
            if (word.startsWith("week")) period = "P1W";
            else if (word.startsWith("month")) period = "P1M";
            else if (word.startsWith("quarter")) period = "P3M";
            else if (word.startsWith("annual") || word.startsWith("year")) period = "P1Y";
            Matcher trial = TRIAL_DAYS.matcher(word);
            if (trial.matches()) trialPeriod = "P" + trial.group(1) + "D";
            Matcher intro = INTRO.matcher(word);
            if (intro.matches()) introMicros = Long.parseLong(intro.group(1)) * 1_000_000L;
        }
        String last = parts[parts.length - 1];
        if (parts.length > 1 && PRICE.matcher(last).matches()) {
            String[] units = last.split("_");
            long cents = units.length > 1 ? Long.parseLong((units[1] + "0").substring(0, 2)) : 0;
            priceMicros = Long.parseLong(units[0]) * 1_000_000L + cents * 10_000L;
        }
        if (priceMicros <= 0) return null;
        boolean subscription = period != null;
        if (subscription != SUBS.equals(productType)) return null;
        String description = subscription ? "Renews every " + period.substring(1) : "One-time purchase";
        if (!subscription) {
            return new ProductDetails(productId, INAPP, productId, description,
                    new ProductDetails.OneTimePurchaseOfferDetails(phase(priceMicros, "")), null);
        }
        List<ProductDetails.PricingPhase> phases = new ArrayList<>();
        if (trialPeriod != null) phases.add(phase(0, trialPeriod));
        if (introMicros > 0 && introMicros < priceMicros) phases.add(phase(introMicros, period));
        phases.add(phase(priceMicros, period));
        List<ProductDetails.SubscriptionOfferDetails> offers = Collections.singletonList(
                new ProductDetails.SubscriptionOfferDetails(productId + ":base", phases));
        return new ProductDetails(productId, SUBS, productId, description, null, offers);
    }

    private static ProductDetails.PricingPhase phase(long micros, String period) {
        String formatted = micros == 0 ? "Free" : String.format(Locale.US, "$%.2f", micros / 1_000_000.0);
        return new ProductDetails.PricingPhase(micros, formatted, CURRENCY, period);
    }
}
