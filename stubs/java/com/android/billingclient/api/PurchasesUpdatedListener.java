// Stand-in for Play Billing's PurchasesUpdatedListener (com.android.billingclient.api 4.x, not served here).
// Told (on the main thread) how a launched billing flow ended.
package com.android.billingclient.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases);
}
