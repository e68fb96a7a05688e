// Stand-in for the ad SDK wrapper's AdCallback (com.ralretia.ads, not served by any registry).
// Events of one ad request; AdsController calls them on the main thread. The members whose
// overriders call super have empty default bodies.
package com.ralretia.ads

import android.os.Bundle

interface AdCallback {
    fun onAdImpression(adType: String) {
    }

    fun onAdFailToLoad(messageError: String?)

    fun onAdShow(network: String, adtype: String)

    fun onAdOff()

    fun onAdClose(adType: String)

    fun onAdClick() {
    }

    fun onRewardShow(network: String, adtype: String) {
    }

    // params carries "valuemicros" (String) and the currency of the impression
    fun onPaidEvent(params: Bundle) {
    }
}
