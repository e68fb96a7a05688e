// Stand-in for Play Billing's BillingResult (com.android.billingclient.api 4.x, not served here).
// The response code (BillingClient.BillingResponseCode) and debug message of one store call.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    BillingResult(int responseCode, @NonNull String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    @NonNull
    public String getDebugMessage() {
        return debugMessage;
    }
}
