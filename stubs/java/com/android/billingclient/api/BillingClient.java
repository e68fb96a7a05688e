// Stand-in for Play Billing's BillingClient (com.android.billingclient.api 4.x, not served here).
// A local store, no network; listeners are called asynchronously on the main thread, like the
// service's. Connecting answers OK; querySkuDetailsAsync answers from the CATALOGUE below;
// queryPurchases returns the purchases the store holds: none, unless a test records one with
// recordPurchaseForTest(sku) (nothing in the app calls it); launchBillingFlow ends with
// USER_CANCELED; acknowledgePurchase / consumeAsync act on a held purchase by its token.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BillingClient {
    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    // The store's catalogue: SKU -> its type and price
    static final Map<String, SkuDetails> CATALOGUE = new LinkedHashMap<>();

    static {
        CATALOGUE.put("premium_month", new SkuDetails("premium_month", SkuType.SUBS, "$2.99"));
        CATALOGUE.put("premium_forever", new SkuDetails("premium_forever", SkuType.INAPP, "$9.99"));
    }

    // Purchases the store holds for this user, shared by every client
    private static final List<Purchase> purchases = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    @NonNull
    public static Builder newBuilder(@NonNull Context context) {
        // The context is ignored here, whereas the library keeps it to bind to Google Play's
        // billing service.
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchases;

        private Builder() {
        }

        @NonNull
        public Builder setListener(@NonNull PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        @NonNull
        public Builder enablePendingPurchases() {
            pendingPurchases = true;
            return this;
        }

        @NonNull
        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            if (!pendingPurchases) throw new IllegalArgumentException("Support for pending purchases must be enabled.");
            return new BillingClient(listener);
        }
    }

    public void startConnection(@NonNull BillingClientStateListener listener) {
        // Setup always answers OK and onBillingServiceDisconnected is never called, whereas the
        // library can report a failed setup and later disconnections.
        handler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK));
        });
    }

    @NonNull
    public Purchase.PurchasesResult queryPurchases(@NonNull String skuType) {
        // Before setup finishes, this stub returns a null list with no response code, whereas the
        // library's result also carries SERVICE_DISCONNECTED.
        if (!ready) return new Purchase.PurchasesResult(null);
        List<Purchase> list = new ArrayList<>();
        synchronized (purchases) {
            for (Purchase purchase : purchases) {
                if (purchase.getSkuType().equals(skuType)) list.add(purchase);
            }
        }
        return new Purchase.PurchasesResult(list);
    }

    public void querySkuDetailsAsync(@NonNull SkuDetailsParams params, @NonNull SkuDetailsResponseListener listener) {
        // This method, launchBillingFlow, acknowledgePurchase and consumeAsync do not check that
        // setup has finished, so they answer OK or ITEM_NOT_OWNED even before startConnection
        // completes; the library answers SERVICE_DISCONNECTED.
        List<SkuDetails> list = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            SkuDetails skuDetails = CATALOGUE.get(sku);
            if (skuDetails != null && skuDetails.getType().equals(params.getSkuType())) list.add(skuDetails);
        }
        handler.post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK), list));
    }

    // The flow starts (OK); the user leaves it without paying
    @NonNull
    public BillingResult launchBillingFlow(@NonNull Activity activity, @NonNull BillingFlowParams params) {
        handler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
        return result(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(@NonNull AcknowledgePurchaseParams params, @NonNull AcknowledgePurchaseResponseListener listener) {
        Purchase purchase = find(params.getPurchaseToken());
        if (purchase != null) purchase.setAcknowledged();
        int code = purchase != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        handler.post(() -> listener.onAcknowledgePurchaseResponse(result(code)));
    }

    public void consumeAsync(@NonNull ConsumeParams params, @NonNull ConsumeResponseListener listener) {
        Purchase purchase = find(params.getPurchaseToken());
        if (purchase != null) {
            synchronized (purchases) {
                purchases.remove(purchase);
            }
        }
        int code = purchase != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        handler.post(() -> listener.onConsumeResponse(result(code), params.getPurchaseToken()));
    }

    private static Purchase find(String purchaseToken) {
        synchronized (purchases) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseToken().equals(purchaseToken)) return purchase;
            }
        }
        return null;
    }

    private static BillingResult result(int responseCode) {
        return new BillingResult(responseCode);
    }

    // Test hook, called by tests only: the user has bought this catalogue SKU (purchased, not yet
    // acknowledged); later queryPurchases calls return it
    @NonNull
    public static Purchase recordPurchaseForTest(@NonNull String sku) {
        SkuDetails skuDetails = CATALOGUE.get(sku);
        if (skuDetails == null) throw new IllegalArgumentException("Not in the catalogue: " + sku);
        Purchase purchase = new Purchase(skuDetails.getType(), UUID.randomUUID().toString(), Purchase.PurchaseState.PURCHASED);
        synchronized (purchases) {
            purchases.add(purchase);
        }
        return purchase;
    }

    // Test hook, called by tests only: the store holds no purchases again
    public static void clearPurchasesForTest() {
        synchronized (purchases) {
            purchases.clear();
        }
    }
}
