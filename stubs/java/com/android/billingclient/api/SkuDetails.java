// Stand-in for Play Billing's SkuDetails (com.android.billingclient.api 4.x, not served here).
// One product of the stand-in store's catalogue (BillingClient): its SKU, type and price.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public class SkuDetails {
    private final String sku;
    private final String type;
    private final String price;

    SkuDetails(String sku, String type, String price) {
        this.sku = sku;
        this.type = type;
        this.price = price;
    }

    @NonNull
    public String getSku() {
        return sku;
    }

    @NonNull
    public String getType() {
        return type;
    }

    @NonNull
    public String getPrice() {
        return price;
    }
}
