// Stand-in for Play Billing's BillingFlowParams (com.android.billingclient.api 4.x, not served here).
// The params of a launchBillingFlow call; the stand-in store reads nothing from them (the flow
// always ends with USER_CANCELED).
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public class BillingFlowParams {
    private BillingFlowParams() {
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private Builder() {
        }

        @NonNull
        public Builder setSkuDetails(@NonNull SkuDetails skuDetails) {
            // The SKU details are dropped, whereas the library keeps them for the purchase screen.
            return this;
        }

        @NonNull
        public BillingFlowParams build() {
            return new BillingFlowParams();
        }
    }
}
