// Stand-in for the ad SDK wrapper's AdjustUtils (com.ralretia.ads, not served by any registry).
// Forwards event tokens to the Adjust stand-in (com.adjust.sdk, no network); with
// logAdImpression on, AdsController reports each ad impression under the ad_impression token.
package com.ralretia.ads.utils

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

object AdjustUtils {
    // Kept as set: the stand-in's ads report no revenue or clicks to Adjust
    var trackAdRevenue = false
    var logAdImpression = false
    var logAdClick = false
    var ad_impression = ""
    var ad_click = ""

    fun logEvent(token: String) {
        Adjust.trackEvent(AdjustEvent(token))
    }
}
