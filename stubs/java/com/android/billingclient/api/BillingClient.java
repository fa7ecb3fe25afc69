// Play Billing stand-in (no Play Store here): the client the app talks to, answering from PlayStoreStandIn on
// the main thread, as the library does. A purchase flow ends unpaid; a product the user owns answers "already owned".
// The store's product lookups go over the network: while the device has no active network (its ConnectivityManager,
// as the Play Store reads it) they fail with NETWORK_ERROR, as a real store's do.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    static final int SERVICE_DISCONNECTED = -1;
    static final int OK = 0;
    static final int ERROR = 6;
    static final int ITEM_ALREADY_OWNED = 7;
    static final int ITEM_NOT_OWNED = 8;
    static final int NETWORK_ERROR = 12;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final PurchasesUpdatedListener listener;
    private volatile boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        Context app = context.getApplicationContext();
        return new Builder(app != null ? app : context);
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        mainHandler.post(() -> stateListener.onBillingSetupFinished(result(OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    public BillingResult isFeatureSupported(String feature) {
        if (!ready) return disconnected();
        return "subscriptions".equals(feature) ? result(OK, "") : result(-2, "Feature not supported: " + feature);
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        if (!ready) {
            mainHandler.post(() -> responseListener.onProductDetailsResponse(disconnected(), Collections.emptyList()));
            return;
        }
        if (!online()) {
            BillingResult offline = result(NETWORK_ERROR, "A network error occurred during the operation");
            mainHandler.post(() -> responseListener.onProductDetailsResponse(offline, Collections.emptyList()));
            return;
        }
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            ProductDetails details = PlayStoreStandIn.details(product.productId, product.productType);
            if (details != null) found.add(details);
        }
        mainHandler.post(() -> responseListener.onProductDetailsResponse(result(OK, ""), found));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return disconnected();
        if (params.productDetailsParamsList.isEmpty()) return result(ERROR, "No product to buy");
        String productId = params.productDetailsParamsList.get(0).productDetails.getProductId();
        BillingResult outcome;
        if (PlayStoreStandIn.ownedPurchase(productId) != null) {
            outcome = result(ITEM_ALREADY_OWNED, "Item is already owned: " + productId);
        } else {
            outcome = result(ERROR, "Payment declined: the billing stand-in takes no payment");
        }
        mainHandler.post(() -> listener.onPurchasesUpdated(outcome, null));
        return result(OK, "");
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        if (!ready) {
            mainHandler.post(() -> responseListener.onQueryPurchasesResponse(disconnected(), Collections.emptyList()));
            return;
        }
        List<Purchase> purchases = PlayStoreStandIn.purchases(params.productType);
        mainHandler.post(() -> responseListener.onQueryPurchasesResponse(result(OK, ""), purchases));
    }

    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener responseListener) {
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        if (ready) {
            for (Purchase purchase : PlayStoreStandIn.purchases(params.productType)) records.add(new PurchaseHistoryRecord(purchase));
        }
        BillingResult outcome = ready ? result(OK, "") : disconnected();
        mainHandler.post(() -> responseListener.onPurchaseHistoryResponse(outcome, records));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        BillingResult outcome = !ready ? disconnected()
                : PlayStoreStandIn.acknowledge(params.purchaseToken) ? result(OK, "") : result(ITEM_NOT_OWNED, "No such purchase");
        mainHandler.post(() -> responseListener.onAcknowledgePurchaseResponse(outcome));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        BillingResult outcome = !ready ? disconnected()
                : PlayStoreStandIn.consume(params.purchaseToken) ? result(OK, "") : result(ITEM_NOT_OWNED, "No such purchase");
        mainHandler.post(() -> responseListener.onConsumeResponse(outcome, params.purchaseToken));
    }

    /** Whether the device has an active network, as the store sees it. */
    private boolean online() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivity != null && connectivity.getActiveNetwork() != null;
    }

    private static BillingResult disconnected() {
        return result(SERVICE_DISCONNECTED, "Not connected to the store");
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(context, listener);
        }
    }
}
