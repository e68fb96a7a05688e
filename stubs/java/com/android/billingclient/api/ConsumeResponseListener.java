// Stand-in for Play Billing's ConsumeResponseListener (com.android.billingclient.api 4.x, not served here).
// Told (on the main thread) whether a purchase was consumed, with its token.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public interface ConsumeResponseListener {
    void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String purchaseToken);
}
