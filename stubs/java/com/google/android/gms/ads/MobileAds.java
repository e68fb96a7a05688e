// Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms.ads, not served here).
// No network and no ad SDK: initialize does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
