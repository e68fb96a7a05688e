// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (com.android.billingclient.api 4.x, not served here).
// Told (on the main thread) whether a purchase was acknowledged.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult);
}
