// Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms.ads, not served here).
// No network and no ad SDK: initialize only records that the app started the SDK.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
