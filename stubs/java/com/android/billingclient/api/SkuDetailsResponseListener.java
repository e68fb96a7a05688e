// Stand-in for Play Billing's SkuDetailsResponseListener (com.android.billingclient.api 4.x, not served here).
// Receives (on the main thread) the catalogue entries for the queried SKUs.
package com.android.billingclient.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<SkuDetails> skuDetailsList);
}
