// Play Billing stand-in (no Play Store here): a past purchase of the user.
package com.android.billingclient.api;

import java.util.List;

public final class PurchaseHistoryRecord {
    private final Purchase purchase;

    PurchaseHistoryRecord(Purchase purchase) {
        this.purchase = purchase;
    }

    public List<String> getProducts() {
        return purchase.getProducts();
    }

    public String getPurchaseToken() {
        return purchase.getPurchaseToken();
    }
}
