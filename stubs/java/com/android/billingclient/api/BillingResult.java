// Stand-in for Play Billing's BillingResult (com.android.billingclient.api 4.x, not served here).
// The response code (BillingClient.BillingResponseCode) of one store call.
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
