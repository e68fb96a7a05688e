// Stand-in for Play Billing's Purchase (com.android.billingclient.api 4.x, not served here).
// One purchase held by the stand-in store (BillingClient), with PurchaseState and the
// PurchasesResult that queryPurchases returns.
package com.android.billingclient.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class Purchase {
    public @interface PurchaseState {
        /**
         * Only PURCHASED is defined here; the library also has UNSPECIFIED_STATE (0) and PENDING
         * (2).
         */
        int PURCHASED = 1;
    }

    public static class PurchasesResult {
        /**
         * No response code is kept, unlike the library's result.
         */
        private final List<Purchase> purchasesList;

        PurchasesResult(@Nullable List<Purchase> purchasesList) {
            this.purchasesList = purchasesList;
        }

        @Nullable
        public List<Purchase> getPurchasesList() {
            return purchasesList;
        }
    }

    private final String skuType;
    private final String purchaseToken;
    private final int purchaseState;
    private boolean acknowledged;

    Purchase(String skuType, String purchaseToken, int purchaseState) {
        this.skuType = skuType;
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
    }

    String getSkuType() {
        return skuType;
    }

    @NonNull
    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    void setAcknowledged() {
        acknowledged = true;
    }
}
