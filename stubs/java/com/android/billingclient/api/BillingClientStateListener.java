// Stand-in for Play Billing's BillingClientStateListener (com.android.billingclient.api 4.x, not served here).
// Told when the connection to the stand-in's store is set up (on the main thread).
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public interface BillingClientStateListener {
    void onBillingSetupFinished(@NonNull BillingResult billingResult);

    void onBillingServiceDisconnected();
}
